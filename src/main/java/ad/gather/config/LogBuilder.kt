package ad.gather.config

import app.text.StringDecoder

/** Builds a log line: the decoded label, then the value. */
object LogBuilder {
    fun build(data: String, key: String, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.decode(data, key)).append(value).toString()

    fun concat(data: String, key: String, builder: StringBuilder, value: Any?): String = build(data, key, builder, value)
}
