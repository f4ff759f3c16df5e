package app.address

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.text.StringDecoder

/** Listens to the ad [DateRangeFragment.showAdThenAdvance] shows: if it fails to show, it is let go and the fragment loads its other ad, as when the load fails. */
class AdReloadListener(private val fragment: DateRangeFragment, private val ad: AdFlyweight) : AdEventListener {
    override fun onAdClicked() {}

    override fun onAdError(adError: ApiError) {
        ad.destroy()
        fragment.showAdForKey(StringDecoder.decode("C1tFWFRQ\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"))
    }

    override fun onAdLoaded() {}

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
}
