package app.wallet

import ads.errors.ApiError
import app.ads.AdSlotManager
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks as AdParamChecker

class EmptyAdEventListener : AdEventListener {
    override fun onAdError(adError: ApiError) {
    }

    override fun onAdClicked() {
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
        AdParamChecker.checkParams(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        AdSlotManager.getInstance()
            .requestAd(1030)
    }

    override fun onAdLoaded() {
    }
}
