package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder

data class Geo(
    val country: String,
    val lat : Float? = null,
    val lng : Float? = null
){
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        return StringDecoder.decode("", "") +
                country +
                StringDecoder.decode("", "") +
                lat +
                StringDecoder.decode("", "") +
                lng +
                ")"
    }
}
