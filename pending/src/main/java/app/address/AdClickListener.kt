package app.address

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import app.text.StringDecoder

/** Reports what the query tab's ad for [key] does (shown, clicked, failed) under the tab's screen name. */
class AdClickListener(private val fragment: DateRangeFragment, private val key: String) : AdEventListener {
    private fun report(suffix: String) = Analytics.reportEventH(fragment.getScreenName() + '_' + key + suffix)

    override fun onAdClicked() = report(StringDecoder.decode("", ""))

    override fun onAdError(adError: ApiError) = report(StringDecoder.decode("", ""))

    override fun onAdLoaded() = report(StringDecoder.decode("", ""))

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String
    ) = report(StringDecoder.decode("", ""))
}
