package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as TextFieldBuilder

data class Imp(
    val id: String,
    val bidfloor: Float? = null,
    val bidfloorcur: String? = null,
    val video: Video? = null,
    val tagid: String,
    val ad_count: Int? = null,
) {
    // Field labels are kept encoded and decoded while the text is built.
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("",
                ""))
            TextFieldBuilder.appendWithSuffix(this,
                id, "", "")
            append(bidfloor)
            append(StringDecoder.decode("",
                ""))
            TextFieldBuilder.appendWithSuffix(this,
                bidfloorcur, "", "")
            append(video)
            append(StringDecoder.decode("",
                ""))
            TextFieldBuilder.appendWithSuffix(this,
                tagid, "", "")
            append(ad_count)
            append(')')
        }
    }
}
