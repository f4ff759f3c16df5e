package flyweight

import ads.errors.ApiError
import ads.flyweight.AdEventListener

/** Listens to a shown ad only for its end: [onAdClosed] once the ad has been watched (reported). */
interface AdShowListener : AdEventListener {
    fun onAdClosed() {}

    override fun onAdClicked() {}

    override fun onAdError(adError: ApiError) {}

    override fun onAdLoaded() {}

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String
    ) = onAdClosed()
}
