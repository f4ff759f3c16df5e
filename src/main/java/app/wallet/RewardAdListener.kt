package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks

class RewardAdListener(val notifyHost: Boolean, private val owner: CoinRewardFragment) :
    AdEventListener {
    override fun onAdError(adError: ApiError) {
    }

    override fun onAdLoaded() {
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
        // Each encoded parameter name is followed by its decoding key.
        ParamChecks.checkNotNullParams(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        if (notifyHost) {
            CoinRewardFragment.handleRewardAd(owner)
        }
    }
}
