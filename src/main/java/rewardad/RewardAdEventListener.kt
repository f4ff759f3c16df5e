package rewardad

import app.log.Logger
import tags.Tags as DefaultLogLevel
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.ads.events.Analytics
import app.text.StringDecoder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Listener for reward ad events.
 */
class RewardAdEventListener(
    private val dialog: RewardAdDialog,
) : AdEventListener {

    override fun onAdClicked() {
        Analytics.reportAdClick(
            dialog.logTag + StringDecoder.decode("", "")
        )
    }

    override fun onAdError(adError: ApiError) {
        dialog.loadingDialog.dismissAllowingStateLoss()
        Logger.logError(
            "gL6T2YqIh9jeg/O5gJyBioyW\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            DefaultLogLevel
        )
        dialog.binding.confirmView.isClickable = true
    }

    override fun onAdLoaded() {
        dialog.loadingDialog.dismissAllowingStateLoss()
        dialog.markAgreed()
        Analytics.reportAdLoaded(
            dialog.logTag + StringDecoder.decode("", "")
        )
        dialog.lifecycleScope.launch {
            loadAdAfterDelay(dialog)
        }
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ParamChecks.logFields(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        Analytics.reportAdReported(
            dialog.logTag + StringDecoder.decode("", "")
        )
        FirstTaskStore.lastEvent = AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        AdSlotManager.defaultConfig().preloadAd(1020)
    }
}
