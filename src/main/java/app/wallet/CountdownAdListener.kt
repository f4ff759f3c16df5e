package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.AdLoader

class CountdownAdListener(
    private val dialog: CoinRewardDialog,
    private val refreshOnReport: Boolean
) : AdEventListener {
    override fun onAdReported(
        uuid: String,
        slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, requestId: String
    ) {
        AdLoader.logReport(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        if (refreshOnReport) {
            CoinRewardDialog.refreshCoinState(dialog)
        }
    }

    override fun onAdError(adError: ApiError) {
        dialog.loadingDialog.dismissAllowingStateLoss()
    }

    override fun onAdClicked() {
    }

    override fun onAdLoaded() {
        dialog.loadingDialog.dismissAllowingStateLoss()
    }
}
