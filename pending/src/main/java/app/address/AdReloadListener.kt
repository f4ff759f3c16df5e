package app.address

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.ads.events.Analytics
import app.text.StringDecoder

/** The query tab's first ad: when it can't show, the tab goes on to its slot ad ([DateRangeFragment.showAdForKey]). */
class AdReloadListener(private val fragment: DateRangeFragment, private val ad: AdFlyweight) : AdEventListener {
    override fun onAdClicked() = Analytics.reportEventH(fragment.getScreenName() + StringDecoder.decode("", ""))

    override fun onAdError(adError: ApiError) {
        ad.destroy()
        fragment.showAdForKey(StringDecoder.decode("", ""))
    }

    override fun onAdLoaded() = Analytics.reportEventH(fragment.getScreenName() + StringDecoder.decode("", ""))

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String
    ) = Analytics.reportEventH(fragment.getScreenName() + StringDecoder.decode("", ""))
}
