package envcheck

import app.text.StringDecoder

/** Whether [text] holds the hidden string ([data], [key]); the trailing arguments are the call's unused defaults. */
object StringMatcher {
    fun contains(data: String, key: String, text: String, data2: String, key2: String, text2: String,
                 ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.contains(StringDecoder.decode(data, key), ignoreCase)
}
