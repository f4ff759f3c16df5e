package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.format.StringBuilderAppender as ListTextBuilder
import app.text.StringDecoder
import app.text.format.StringBuilderAppender as TextFieldBuilder

data class SeatBid(
    val seat: String? = null,
    val bid: List<Bid> = emptyList(),
) {
    @JvmField val bids: List<Bid> = bid

    // Field labels are kept encoded and decoded while the text is built.
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("",
                ""))
            TextFieldBuilder.appendWithSuffix(this,
                seat, "", "")
            ListTextBuilder.appendAndFinish(this,
                bid, ')')
        }
    }
}
