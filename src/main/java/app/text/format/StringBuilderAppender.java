package app.text.format;

public final class StringBuilderAppender {
    /**
     * Writes into the caller's builder and returns all of its contents, including anything it held
     * before this call.
     */
    public static String appendAll(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
}
