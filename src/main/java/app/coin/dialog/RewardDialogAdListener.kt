package app.coin.dialog

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.util.setGone

class RewardDialogAdListener(private val fragment: RewardDialogFragment)
    : AdEventListener {

    override fun onAdLoaded() {
    }

    override fun onAdError(adError: ApiError) {
        // Hide close button on error
        fragment.binding.closeButton.setGone()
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
        // Hide close button on reported
        fragment.binding.closeButton.setGone()
    }
}
