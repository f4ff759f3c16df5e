package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder
import org.json.JSONObject

data class BidCallbackData(
    val callbackUrl: String,//广告商曝光/点击上报地址
    val status: Int,//广告响应状态码
    /**广告报价*/
    val price: Float,
    val seatId: Int?,//广告商ID,没有时传null
    val loss:Int?,//竞败码
    /**竞败时的最高出价*/
    val highestLossPrice:Float?
)

/**
 * 转换成callback参数的JSON
 */
fun BidCallbackData.toJson() =
    JSONObject().apply {
        put(StringDecoder.decode("", ""), callbackUrl)
        put(StringDecoder.decode("", ""), status)
        put(StringDecoder.decode("", ""), price)
        putOpt(StringDecoder.decode("", ""), seatId)
        putOpt(StringDecoder.decode("", ""), loss)
        putOpt(StringDecoder.decode("", ""), highestLossPrice)
    }
