package app.text

import ad.gather.config.AdTrackListener
import ad.strategy.AdEventCodes
import android.app.Activity
import app.report.AdEventReporter

/** The ad module's tracking events (show, play, reward, close, bid win, load failure), queued on [AdEventReporter]. */
class RewardAdManager : AdTrackListener {

    override fun onAdShow(slotId: Int, modelId: Int, showActivity: Activity?) {
        report("ad_show", AdEventCodes.CODE_1042, 0, mapOf("slot_id" to slotId, "model_id" to modelId))
    }

    override fun onAdClose(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int,
        result: Int, timeLength: Long, activityTime: Long,
        showActivity: Activity?, requestId: String
    ) {
        report(
            "ad_close", AdEventCodes.CODE_2003, timeLength,
            ad(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price) +
                mapOf("result" to result, "activity_time" to activityTime, "request_id" to requestId)
        )
    }

    override fun onAdPlayComplete(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String
    ) {
        report(
            "ad_play_complete", AdEventCodes.CODE_2000, timeLength,
            ad(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price) + ("request_id" to requestId)
        )
    }

    override fun onAdReward(
        uuid: String, slotId: Int, modelId: Int,
        platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int,
        timeLength: Long, contentMap: Map<*, *>?, requestId: String
    ) {
        val extra = contentMap?.entries?.associate { it.key.toString() to it.value }.orEmpty()
        report(
            "ad_reward", AdEventCodes.CODE_2004, timeLength,
            ad(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price) + extra +
                mapOf("result" to result, "request_id" to requestId)
        )
    }

    override fun onAdBidWin(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int
    ) {
        report("ad_bid_win", AdEventCodes.CODE_2000, 0, ad(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price))
    }

    override fun onAdPlayStart(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int,
        timeLength: Long, requestId: String
    ) {
        report(
            "ad_play_start", AdEventCodes.CODE_1042, timeLength,
            ad(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price) + ("request_id" to requestId)
        )
    }

    override fun onAdEnd(
        uuid: String, slotId: Int, modelId: Int, platformId: Int,
        adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int,
        result: Int, timeLength: Long
    ) {
        report(
            "ad_end", AdEventCodes.CODE_2003, timeLength,
            ad(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price) + ("result" to result)
        )
    }

    override fun onAdLoadFail(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String,
        price: Int, code0: Int, code1: Int, fullMessage: String
    ) {
        report(
            "ad_load_fail", AdEventCodes.CODE_2001, 0,
            mapOf(
                "uuid" to uuid, "slot_id" to slotId, "model_id" to modelId, "platform_id" to platformId,
                "ad_id" to platformAdId, "price" to price, "code0" to code0, "code1" to code1, "message" to fullMessage
            )
        )
    }

    private fun ad(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int
    ): Map<String, Any?> = mapOf(
        "uuid" to uuid, "slot_id" to slotId, "model_id" to modelId, "platform_id" to platformId, "ad_id" to adId,
        "waterfall_platform_id" to waterfallPlatformId, "waterfall_id" to waterfallId, "price" to price
    )

    private fun report(action: String, code: Int, takeTime: Long, params: Map<String, Any?>) {
        AdEventReporter.reportEvent(action, code.toString(), takeTime, params)
    }
}
