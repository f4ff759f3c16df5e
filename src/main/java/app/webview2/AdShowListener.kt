package app.webview2

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import app.analytics.EventNameFormatter
import app.base.HintDialogActivity

/** Listens to an ad a screen shows for [slot]: a click is reported under the screen and the slot. */
open class AdShowListener(private val activity: HintDialogActivity, private val slot: String) : AdEventListener {
    override fun onAdClicked() = Analytics.reportEventF(
        EventNameFormatter.format(StringBuilder().append(activity.getScreenName()).append('_'), slot, "", "")
    )

    override fun onAdError(adError: ApiError) {}

    override fun onAdLoaded() {}

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
}
