/*
 * Wraps the SDK's unified interstitial ad in full-screen mode behind the BaseAd lifecycle. The
 * constructor builds the SDK object for the activity that the provider reports as current, and
 * registers this instance as both the ad listener and the media listener. load() sets video
 * options and requests a full-screen ad, doShow() displays it in the given activity, and destroy()
 * releases it. SDK callbacks become BaseAd reports: no-ad and render failure become load errors,
 * render success becomes an event with gathered data, and exposure, click and close are reported
 * as themselves.
 */
package ad.gdt

import ad.gather.config.AppContext
import ads.errors.ApiError7005
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.AdShowable
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class FullScreenInterstitialAd(adInfo: AdInfo) : BaseAd(adInfo), AdShowable, UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {
    @JvmField
    var interstitialAd: UnifiedInterstitialAD? = null

    init {
        // The activity is null when no provider is configured or none is current, and it is passed
        // to the SDK unchanged.
        interstitialAd = UnifiedInterstitialAD(
            AppContext.clusterConfig.activityProvider?.getCurrentActivity(),
            adInfo.posId, this
        )
        // Routes the onVideo* callbacks to this instance; here they are all empty.
        interstitialAd?.setMediaListener(this)
    }

    override fun load() {
        super.load()
        // Policy 1 is passed straight to the SDK, and sound stays on in both the ad and its detail
        // page.
        val videoOption: VideoOption = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false) // 详情页静音是否开启，设置为 false 开启详情页的声音
            .build()
        interstitialAd?.setVideoOption(videoOption)
        interstitialAd?.loadFullScreenAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // parentView and the callback are unused, because the full-screen ad is shown over the
        // given activity.
        interstitialAd?.showFullScreenAD(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        // Clearing the reference makes any later exposure or click callbacks skip reporting, since
        // those check it for null.
        interstitialAd = null
    }

    override fun onADReceive() {}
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
        // Close is reported without the null check, so it is still reported after destroy().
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
        // A render failure is reported through onLoadError, so it is treated as a failed load
        // rather than a show error.
        onLoadError(ApiError7005())
    }

    override fun onRenderSuccess() {
        // The data is gathered from the live SDK object at render time, not at receive time.
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"),
            GatherEntry.gather(interstitialAd))
    }

    override fun onVideoError(adError: AdError) {}
}
