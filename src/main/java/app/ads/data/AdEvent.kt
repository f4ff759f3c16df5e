package app.ads.data

import app.text.StringDecoder

data class AdEvent(
    /**
     * 广告事件id
     */
    val uuid: String?,

    /**
     * 广告组件
     */
    val slotId: Int?,

    /**
     * 广告的平台
     */
    val platformId: Int?,

    /**
     * 广告唯一id
     */
    val adId: String?,

    /**
     * 广告的价值
     */
    val price: Long?,

    /**
     * 广告的时长
     */
    val adActivityTime: Long?,

    ) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(uuid)
            append(StringDecoder.decode("", ""))
            append(slotId)
            append(StringDecoder.decode("", ""))
            append(platformId)
            append(StringDecoder.decode("", ""))
            append(adId)
            append(StringDecoder.decode("", ""))
            append(price)
            append(StringDecoder.decode("", ""))
            append(adActivityTime)
            append(')')
        }
    }
}
