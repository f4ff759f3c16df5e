package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener

class CoinWidgetRewardAdListener(
    private val coin: CoinWidgetActivity,
    private val showWithdraw: Boolean
) : AdEventListener {
    override fun onAdLoaded() {
        coin.rewardDialog.dismissAllowingStateLoss()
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
        if (showWithdraw) {
            coin.showWithdrawDialog()
        }
    }

    override fun onAdClicked() {}

    override fun onAdError(adError: ApiError) {}
}
