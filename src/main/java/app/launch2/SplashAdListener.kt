package app.launch2

import androidx.lifecycle.lifecycleScope
import ads.errors.ApiError
import app.ads.events.Analytics
import ads.flyweight.AdCloseable
import ads.flyweight.AdEventListener
import app.text.StringDecoder
import app.util.setGone
import app.util.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SplashAdListener(
    private val activity: SplashAdActivity
) : AdEventListener {

    override fun onAdClicked() {
        Analytics.reportEventG(activity.eventPrefix() + StringDecoder.decode("", ""))
        activity.setAdReady(true)
    }

    override fun onAdError(adError: ApiError) {
        activity.binding.loadingView.setGone()
        activity.showFallbackAd()
    }

    override fun onAdLoaded() {
        activity.binding.adContainer.setVisible()
        activity.binding.loadingView.setGone()
        Analytics.reportEventE(activity.eventPrefix() + StringDecoder.decode("", ""))
        if (activity.currentAd is AdCloseable) {
            // Closeable ads are closed automatically after five seconds.
            activity.lifecycleScope.launch {
                delay(5000)
                (SplashAdActivity.getCurrentAdOf(activity) as AdCloseable?)?.close()
            }
        }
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
        activity.binding.skipButton.setGone()
        Analytics.reportEventF(activity.eventPrefix() + StringDecoder.decode("", ""))
        activity.showFallbackAd()
    }
}
