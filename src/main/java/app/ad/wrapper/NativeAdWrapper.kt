package app.ad.wrapper

import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd

/**
 * 快手自渲染（原生）广告：加载后以广告描述填入容器，并把容器交给 SDK 统计展示与点击
 */
class NativeAdWrapper(
    adInfo: AdInfo
) : BaseAdWrapper(adInfo),
    KsLoadManager.NativeAdListener,
    KsNativeAd.AdInteractionListener {

    var nativeAd: KsNativeAd? = null

    override fun preload() {
        super.preload()
        KsAdSDK.getLoadManager()?.loadNativeAd(getScene(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val ad = nativeAd ?: return
        val view = TextView(activity).apply { text = ad.adDescription }
        parentView.removeAllViews()
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        ad.registerViewForInteraction(parentView, listOf<View>(view), this)
    }

    override fun onError(p0: Int, p1: String?) {
        reportError(p0, p1)
    }

    override fun onNativeAdLoad(p0: List<KsNativeAd>?) {
        val ad = p0?.firstOrNull()
        if (ad == null) {
            onLoadError(ApiError9003())
            return
        }
        nativeAd = ad
        reportLoad(formatEcpm(ad.ecpm * 100))
    }

    override fun onAdClicked(p0: View?, p1: KsNativeAd?) {
        reportClick(formatEcpm((nativeAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShow(p0: KsNativeAd?) {
        reportShow(formatEcpm((nativeAd?.ecpm ?: 0) * 100))
    }
}
