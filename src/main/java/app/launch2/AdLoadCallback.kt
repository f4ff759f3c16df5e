package app.launch2

import app.ads.AdLoadListener
import app.ads.events.Analytics
import ads.flyweight.AdFlyweight as Ad
import app.text.StringDecoder

internal class AdLoadCallback(
    private val activity: SplashAdActivity,
    private val onDone: () -> Unit
) : AdLoadListener {
    override fun onAdFailed() {
        Analytics.reportEventD(activity.eventPrefix() + StringDecoder.decode("", ""))
        activity.adStateFlow.value = false
        onDone()
    }

    override fun onAdLoaded(ad: Ad) {
        Analytics.reportEventD(activity.eventPrefix() + StringDecoder.decode("", ""))
        activity.currentAd = ad
        activity.adStateFlow.value = true
        onDone()
    }
}
