package app.address

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import app.analytics.EventNameFormatter

/** Listens to the ad [DateRangeFragment] shows for [key]: a click is reported under the screen and the key. */
class AdClickListener(private val fragment: DateRangeFragment, private val key: String) : AdEventListener {
    override fun onAdClicked() = Analytics.reportEventH(
        EventNameFormatter.format(StringBuilder().append(fragment.getScreenName()).append('_'), key, "", "")
    )

    override fun onAdError(adError: ApiError) {}

    override fun onAdLoaded() {}

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
}
