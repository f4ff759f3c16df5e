package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder

data class Ext(
    val buyerId : String,
    val wxInstalled : Boolean,
    val opensdkVer : String? = null,
    val supportH265 : Boolean? = null,
    val supportSplashZoomout: Boolean? = null,
    val sdkInfo : String
){
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        return StringDecoder.decode("", "") +
                buyerId +
                StringDecoder.decode("", "") +
                wxInstalled +
                StringDecoder.decode("", "") +
                opensdkVer +
                StringDecoder.decode("", "") +
                supportH265 +
                StringDecoder.decode("", "") +
                supportSplashZoomout +
                StringDecoder.decode("", "") +
                sdkInfo +
                ")"
    }
}
