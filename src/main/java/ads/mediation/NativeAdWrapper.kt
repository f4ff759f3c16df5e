package ads.mediation

import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

/** TopOn native (feed) ad: loaded ahead, rendered into its own ad view inside the container on show. */
class NativeAdWrapper(adInfo: AdInfo) : AnyThinkAdFlyweight(adInfo), ATNativeNetworkListener, ATNativeEventListener {
    private val atNative = ATNative(AppContext.context, adInfo.placementId, this)
    private var nativeAd: NativeAd? = null

    override fun getClusterConfig() = atNative.makeAdRequest()

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val ad = nativeAd ?: return
        val adView = ATNativeAdView(activity)
        ad.setNativeEventListener(this)
        ad.renderAdContainer(adView, null as View?)
        ad.prepare(adView, null)
        parentView.removeAllViews()
        parentView.addView(adView)
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destory()
        nativeAd = null
    }

    override fun onNativeAdLoaded() {
        nativeAd = atNative.nativeAd
        reportAdWithContent(null, null, null)
    }

    override fun onNativeAdLoadFail(adError: AdError) = reportLoadError(adError.code.toIntOrNull() ?: 0, adError.desc)
    override fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo) = reportAdFilledToBase(adInfo, null)
    override fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo) = reportAdFilled(adInfo, null)
    override fun onAdVideoStart(view: ATNativeAdView) {}
    override fun onAdVideoEnd(view: ATNativeAdView) {}
    override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {}
}
