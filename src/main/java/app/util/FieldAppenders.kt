package app.util

import app.text.StringDecoder

/** Appends an encoded field label (decoded) and the field's value to a toString() builder. */
object StringFieldAppender {
    @JvmStatic
    fun append(builder: StringBuilder, value: String?, label: String, key: String): StringBuilder =
        builder.append(StringDecoder.decode(label, key)).append(value)
}

object IntFieldAppender {
    @JvmStatic
    fun append(builder: StringBuilder, value: Int?, label: String, key: String): StringBuilder =
        builder.append(StringDecoder.decode(label, key)).append(value)
}
