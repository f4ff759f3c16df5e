package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class BidRequest(
    val id: String,                  // 广告竞价ID
    val imp: List<Imp>,              // 曝光对象
    val app: App,                    // 媒体信息
    val device: Device,              // 设备信息
    val cur: List<String>? = null,   // 货币
    val ext: Ext                     // 扩展属性
)
