package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as LogTextBuilder

data class Video(
    val h: Int? = null,
    val w: Int? = null,
    val minduration: Int? = null,
    val maxduration: Int? = null,
) {
    // Field labels are kept encoded and decoded while the text is built.
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("",
                ""))
            LogTextBuilder.appendWithSuffix(this,
                h, "", "")
            LogTextBuilder.appendWithSuffix(this,
                w, "", "")
            LogTextBuilder.appendWithSuffix(this,
                minduration, "", "")
            append(maxduration)
            append(')')
        }
    }
}
