package app.analytics

import app.text.StringDecoder

/** Event names made of a prefix (screen name, package...) and a hidden suffix. */
object EventNameFormatter {
    /** Appends [prefix] and the decoded suffix ([data], [key]) to [builder]; returns all it holds. */
    @JvmStatic
    fun format(builder: StringBuilder, prefix: String, data: String, key: String): String =
        builder.append(prefix).append(StringDecoder.decode(data, key)).toString()
}
