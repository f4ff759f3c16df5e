package app.wallet

import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import ads.errors.ApiError

class AdEventListenerImpl(
    private val host: CoinWidgetActivity,
    private val shouldShow: Boolean,
) : AdEventListener {

    override fun onAdError(adError: ApiError) {
    }

    override fun onAdClicked() {
    }

    override fun onAdLoaded() {
        host.rewardDialog.dismissAllowingStateLoss()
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
        ParamChecks.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        if (shouldShow) {
            host.showWithdrawDialog()
        }
    }
}
