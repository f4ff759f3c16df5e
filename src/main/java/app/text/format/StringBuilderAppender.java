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
}
