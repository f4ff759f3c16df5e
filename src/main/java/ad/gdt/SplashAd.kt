/*
 * Wraps the SDK's splash ad so that it can be fetched first and shown later in a container view.
 * The constructor parses per-slot settings from the ad info's JSON and uses the configured
 * duration, or 5000 when none is available, as the splash timeout. load() calls fetchAdOnly(), and
 * doShow() renders into parentView. Callbacks become BaseAd reports: a loaded ad is reported as an
 * event, a missing ad is reported as a show or load error depending on mode, and a close is
 * reported on dismissal and when the countdown reaches zero.
 */
package ad.gdt

import ad.gather.config.AppContext
import ad.payload.AdSettings
import ad.payload.AdSettingsJson
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagFour
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class SplashAd(adInfo: AdInfo) : BaseAd(adInfo), AdFlagFour, SplashADListener {
    @JvmField
    val splashConfig: AdSettings?
    @JvmField
    var splashAd: SplashAD? = null

    init {
        // This stays null when the settings JSON does not parse, and the constructor then falls
        // back to the default duration.
        splashConfig = AdSettingsJson.fromJson(adInfo.settingsJson)
        // If splashConfig is null, the duration argument becomes 5000.
        splashAd = SplashAD(
            AppContext.context, adInfo.posId, this, splashConfig?.duration ?: 5000
        )
    }

    override fun load() {
        super.load()
        // This only fetches the ad; nothing appears until doShow() calls showAd with a container.
        splashAd?.fetchAdOnly()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun onADLoaded(expireDuration: Long) {
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"))
        // The gathered result is not used here; unlike the other ad types, the event above carries
        // no gathered data.
        GatherEntry.gather(splashAd)
    }

    override fun onADDismissed() {
        reportClose()
    }

    override fun onNoAD(adError: AdError?) {
        // in mode 3 the failure is reported as a show error, otherwise as a load error
        if (mode == 3) {
            onShowError(adError?.errorCode, adError?.errorMsg)
        } else {
            reportLoadError(adError?.errorCode, adError?.errorMsg)
        }
    }

    override fun onADPresent() {
        if (splashAd != null) {
            reportExpose()
        }
    }

    override fun onADClicked() {
        if (splashAd != null) {
            reportClick()
        }
    }

    /**
     * Close is reported only on a tick of exactly 0 ms remaining, and other ticks are ignored.
     */
    override fun onADTick(millisUntilFinished: Long) {
        // countdown reached zero
        if (millisUntilFinished == 0L) {
            reportClose()
        }
    }

    override fun onADExposure() {}
}
