package ad.feed

data class AdnResult(
    val mediationRit: String?, // 媒体ID
    val adnName: String?, // 渠道名
    val adType: String?, // 广告类型
    val errCode: Int?, // 错误码
    val errMsg: String? // 错误消息
)
