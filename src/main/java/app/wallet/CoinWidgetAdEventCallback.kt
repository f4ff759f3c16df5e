package app.wallet

import ads.errors.ApiError
import app.ads.events.Analytics
import ads.flyweight.AdEventListener
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster

class CoinWidgetAdEventCallback(private val activity: CoinWidgetActivity) : AdEventListener {
    override fun onAdClicked() {

    }

    override fun onAdError(adError: ApiError) {
        activity.resetAds()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onAdLoaded() {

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
        Analytics.reportAdEvent(StringDecoder.decode("", ""))

        if (activity.adapter.selectedPosition < activity.adapter.items.size) {
            activity.adapter.items[activity.adapter.selectedPosition].let {
                WalletManager.withdraw(it, WithdrawResultCallback(activity))
            }
        } else {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            activity.resetAds()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
        }
    }
}
