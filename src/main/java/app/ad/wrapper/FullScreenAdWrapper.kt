/*
 * Loads a Kuaishou full-screen video ad and plays it over the given activity. preload requests the
 * ad with this object as the listener. onFullScreenVideoAdLoad stores the first ad, subscribes to
 * its interaction events and reports the load. doShow then plays the stored ad with a default play
 * config and ignores the parent view. Clicks and video start are reported with eCPM times 100,
 * while dismissal, skip, end and play errors are not reported.
 */
package app.ad.wrapper

import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagThree
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * 快手全屏视频广告
 * 
 * 职责：
 * 1. 加载快手全屏视频广告
 * 2. 展示全屏视频广告
 * 3. 上报视频播放状态
 */
class FullScreenAdWrapper(
    adInfo: AdInfo
) : BaseAdWrapper(adInfo),
    AdFlagThree,
    KsLoadManager.FullScreenVideoAdListener,
    KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    var fullScreenAd: KsFullScreenVideoAd? = null

    override fun preload() {
        super.preload()
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(getScene(), this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        val config = KsVideoPlayConfig.Builder()
            .build()
        // If no ad has loaded, the safe call makes showing a no-op.
        fullScreenAd?.showFullScreenVideoAd(activity, config)
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((fullScreenAd?.ecpm ?: 0) * 100))
    }

    override fun onError(p0: Int, p1: String?) {
        reportError(p0, p1)
    }

    override fun onFullScreenVideoAdLoad(p0: List<KsFullScreenVideoAd>?) {
        if (p0.isNullOrEmpty()) {
            onLoadError(ApiError9003())
        } else {
            for (element in p0) {
                fullScreenAd = element
                fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
                // Unlike the show and click reports, the load report passes a value from
                // StringDecoder.decode with fixed arguments rather than the ad's eCPM.
                reportLoad(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"))
                break
            }
        }
    }

    override fun onFullScreenVideoResult(p0: List<KsFullScreenVideoAd>?) {
        // 无需处理
    }

    override fun onPageDismiss() {
        // 无需处理
    }

    override fun onSkippedVideo() {
        // 无需处理
    }

    override fun onVideoPlayEnd() {
        // 无需处理
    }

    override fun onVideoPlayError(p0: Int, p1: Int) {
        // 无需处理
    }

    override fun onVideoPlayStart() {
        // Show is reported when playback starts. It is the only playback callback that reports
        // anything, so an ecpm of 7 is sent as "700".
        reportShow(formatEcpm((fullScreenAd?.ecpm ?: 0) * 100))
    }
}
