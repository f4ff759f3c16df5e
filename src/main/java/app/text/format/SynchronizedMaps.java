/*
 * Returns a new empty HashMap whose single calls synchronize on the wrapper, while iteration still
 * needs manual locking.
 */
package app.text.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SynchronizedMaps {
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap<Object, Object>());
    }
}
