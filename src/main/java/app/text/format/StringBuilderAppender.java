package app.text.format;

import app.text.StringDecoder;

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

    /** Appends {@code value}, then the text {@code data} decodes to with {@code key}; returns the builder. */
    public static StringBuilder append(StringBuilder builder, Object value, String data, String key) {
        builder.append(value);
        builder.append(StringDecoder.decode(data, key));
        return builder;
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String data, String key) {
        return append(builder, value, data, key);
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String data, String key) {
        return append(builder, value, data, key);
    }

    public static StringBuilder appendDecoded(StringBuilder builder, Object value, String data, String key) {
        return append(builder, value, data, key);
    }

    /** Appends the text {@code data} decodes to with {@code key} and returns all of the builder's contents. */
    public static String buildDecoded(StringBuilder builder, String data, String key) {
        return builder.append(StringDecoder.decode(data, key)).toString();
    }

    /** A new builder holding {@code value}. */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /** Appends {@code value} and {@code end} and returns all of the builder's contents. */
    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
