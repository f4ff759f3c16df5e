/*
 * Wraps the SDK's unified interstitial ad in its non-full-screen form, which is shown with show()
 * and can be closed with close(). The constructor binds the SDK object to the current activity and
 * registers this instance for ad and media callbacks. load() sets video options and calls
 * loadAD(). onADReceive() stores a snapshot of gathered data, and onRenderSuccess() later reports
 * an event with that snapshot. No-ad and render failure are reported as load errors. Exposure and
 * click are reported only while the SDK object exists, and close is always reported.
 */
package ad.gdt

import ad.gather.config.AppContext
import ads.errors.ApiError7005
import ads.flyweight.AdCloseable
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class InterstitialAd(adInfo: AdInfo) : BaseAd(adInfo), AdCloseable, UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {
    @JvmField
    var interstitialAd: UnifiedInterstitialAD? = null
    /**
     * Filled in onADReceive and read in onRenderSuccess, so the event carries null if rendering
     * succeeds before any receive callback.
     */
    @JvmField
    var gatheredInfo: Map<*, *>? = null

    init {
        // The current activity may be null and is passed to the SDK as it is.
        interstitialAd = UnifiedInterstitialAD(
            AppContext.clusterConfig.activityProvider?.getCurrentActivity(), adInfo.posId, this
        )
        interstitialAd?.setMediaListener(this)
    }

    override fun load() {
        super.load()
        // These are the same options as the full-screen variant: autoplay policy 1, with sound on
        // in both the ad and its detail page.
        val videoOption: VideoOption = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false) // 详情页静音是否开启，设置为 false 开启详情页的声音
            .build()
        interstitialAd?.setVideoOption(videoOption)
        interstitialAd?.loadAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        interstitialAd?.show(activity)
    }

    /**
     * Dismisses a showing ad through the SDK; this does nothing once destroy() has cleared the
     * reference.
     */
    override fun close() {
        interstitialAd?.close()
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        // Once the reference is null, the guards in onADExposure and onADClicked stop reporting.
        interstitialAd = null
    }

    override fun onADReceive() {
        // The snapshot is taken once the ad arrives, while the SDK object still holds the received
        // ad.
        gatheredInfo = GatherEntry.gather(interstitialAd)
    }

    override fun onVideoCached() {}
    override fun onNoAD(adError: AdError?) {
        reportLoadError(adError?.errorCode, adError?.errorMsg)
    }

    override fun onADOpened() {}
    override fun onADExposure() {
        if (interstitialAd != null) {
            reportExpose()
        }
    }

    override fun onADClicked() {
        if (interstitialAd != null) {
            reportClick()
        }
    }

    override fun onADLeftApplication() {}
    override fun onADClosed() {
        reportClose()
    }

    override fun onVideoInit() {}
    override fun onVideoLoading() {}
    override fun onVideoReady(duration: Long) {}
    override fun onVideoStart() {}
    override fun onVideoPause() {}
    override fun onVideoComplete() {}
    override fun onVideoPageOpen() {}
    override fun onVideoPageClose() {}
    override fun onRenderFail() {
        // A render failure is turned into a load error carrying ApiError7005.
        onLoadError(ApiError7005())
    }

    override fun onRenderSuccess() {
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"), gatheredInfo)
    }

    override fun onVideoError(adError: AdError) {}
}
