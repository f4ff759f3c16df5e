package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder

data class DeviceExt(
    val oaid: String,
    val androidId: String,
    val timeZone: String? = null
) {
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        return StringDecoder.decode("", "") +
                oaid +
                StringDecoder.decode("", "") +
                androidId +
                StringDecoder.decode("", "") +
                timeZone +
                ")"
    }
}
