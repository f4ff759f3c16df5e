/*
 * Gives each thread its own value, created by the stored supplier the first time that thread calls
 * get.
 */
package app.async.supplier;

import java.util.function.Supplier;

public final class SupplierThreadLocal<T> extends ThreadLocal<T> {
    public final Supplier<T> supplier;

    public SupplierThreadLocal(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T initialValue() {
        return this.supplier.get();
    }
}
