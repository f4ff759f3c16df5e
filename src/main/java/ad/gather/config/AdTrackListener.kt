package ad.gather.config

import android.app.Activity

/**
 * Receives tracking events; every call carries slotId and modelId, while the close, play and
 * reward events also carry a uuid, platform and ad ids, and waterfall data for reporting.
 */
interface AdTrackListener {
    /**
     * 媒体广告显示事件
     */
    fun onAdShow(slotId: Int, modelId: Int, showActivity: Activity?)

    /**
     * 媒体广告关闭事件
     *
     * @param uuid             UUID
     * @param platformId       平台ID
     * @param adId             广告ID
     * @param timeLength       时长
     * @param showActivity     展示的Activity
     */
    fun onAdClose(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int,
        result: Int, timeLength: Long, activityTime: Long,
        showActivity: Activity?, requestId: String
    )

    /**
     * 媒体广告播放完成
     *
     * @param uuid          广告UUID
     * @param modelId       模型ID
     * @param platformId    平台ID
     * @param adId          广告ID
     * @param timeLength    时长
     */
    fun onAdPlayComplete(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String
    )

    /**
     * 激励视频奖励事件
     *
     * @param uuid             广告UUID
     * @param platformId       平台ID
     * @param adId             广告ID
     * @param timeLength       时长
     * @param contentMap       回传参数集合
     */
    fun onAdReward(
        uuid: String, slotId: Int, modelId: Int,
        platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int,
        timeLength: Long, contentMap: Map<*, *>?, requestId: String
    )

    /**
     * 媒体广告竞价成功
     *
     * @param uuid             广告UUID
     * @param platformId       平台ID
     * @param adId             广告ID
     */
    fun onAdBidWin(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int
    )

    /**
     * 媒体广告播放开始
     *
     * @param uuid             广告UUID
     * @param platformId       平台ID
     * @param adId             广告ID
     * @param timeLength       时长
     */
    fun onAdPlayStart(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int,
        timeLength: Long, requestId: String
    )

    /**
     * 媒体广告结束
     *
     * @param uuid             UUID
     * @param platformId       平台ID
     * @param adId             广告ID
     * @param timeLength       时长
     */
    fun onAdEnd(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int,
        result: Int, timeLength: Long
    )

    /**
     * 广告加载失败回调
     *
     * @param uuid              UUID
     * @param platformId        平台ID
     * @param platformAdId      广告ID
     * @param fullMessage       错误信息
     */
    fun onAdLoadFail(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String,
        price: Int, code0: Int, code1: Int, fullMessage: String
    )

}
