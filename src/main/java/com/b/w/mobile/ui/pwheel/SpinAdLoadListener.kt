package com.b.w.mobile.ui.pwheel

import app.ads.AdLoadListener
import ads.flyweight.AdEventListener
import ads.AdFlyweight
import app.log.Logger as AdLogger
import ads.errors.ApiError
import extensions.resetView
import app.util.setGone

class SpinAdLoadListener(
    private val fragment: WheelFragment
): AdLoadListener {
    override fun onAdFailed() {}

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        fragment.binding.adContainer.resetView()
        adFlyweight.show2(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            object : AdEventListener{
                override fun onAdError(adError: ApiError) {
                    fragment.binding.adContainer.setGone()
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
                    AdLogger.log(
                        "", "", uuid,
                        "", "", adId,
                        "", "", requestId
                    )
                    fragment.binding.adContainer.setGone()
                }
            }
        )
    }
}
