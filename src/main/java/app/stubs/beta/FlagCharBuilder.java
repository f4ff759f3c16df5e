/*
 * Appends the flag as true or false, then the separator, and returns the builder's whole text.
 */
package app.stubs.beta;

public final class FlagCharBuilder {
    public static String build(StringBuilder builder, boolean flagA, char sep) {
        builder.append(flagA);
        builder.append(sep);
        return builder.toString();
    }
}
