package app.coin.dialog

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdInstance
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.text.StringDecoder

class NoviceAdLoadListener(private val dialog: CoinRewardDialog2) : AdLoadListener {

    override fun onAdFailed() {
        AdSlotManager.getInstance().refreshAd(1020)
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        AdSlotManager.getInstance().refreshAd(1020)
        Analytics.reportEventJ(dialog.getLogTag() + StringDecoder.decode("", ""))
        val currentActivity = ActivityTracker.getInstance().currentActivity
        if (currentActivity != null) {
            adFlyweight.show2(
                currentActivity,
                dialog.binding.layout,
                object : AdEventListener {
                    override fun onAdClicked() {
                    }

                    override fun onAdError(adError: ApiError) {
                    }

                    override fun onAdLoaded() {
                        Analytics.reportEventD(dialog.getLogTag() + StringDecoder.decode("", ""))
                    }

                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        Analytics.reportEventI(dialog.getLogTag() + StringDecoder.decode("", ""))
                    }
                }
            )
        }
    }
}
