/*
 * Wraps the SDK's unified banner view as an adapter and forwards its callbacks to the base
 * reporting methods. The view is built when the adapter is created, loaded by loadAd, attached to
 * a parent by doShow and released by destroy.
 */
package ad.gdt

import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagOne
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class GdtBannerAdapter(adInfo: AdInfo) : GdtBaseAdapter(adInfo), AdFlagOne, UnifiedBannerADListener {
    /**
     * Built at construction with the provider's current activity, which is null when no activity
     * provider is set.
     */
    var bannerView: UnifiedBannerView? = UnifiedBannerView(AppContext.clusterConfig.activityProvider?.getCurrentActivity(), adInfo.posId, this)

    override fun loadAd() {
        super.loadAd()
        bannerView?.loadAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // A view can have only one parent, so it is detached from any earlier parent before being
        // added to the new one.
        if (bannerView?.parent != null) {
            val parent = bannerView?.parent
            (parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        // Once the view is nulled after destroy, later loadAd calls do nothing.
        bannerView = null
    }

    override fun onADReceive() {
        // 广告加载成功
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"), GatherEntry.gather(bannerView));
    }

    override fun onNoAD(error: AdError?) {
        // 广告加载失败
        reportError(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure() {
        // 广告展示成功
        if (bannerView != null) {
            reportExposure()
        }

    }

    override fun onADClosed() {
        // 广告关闭
        reportClose()
    }

    override fun onADClicked() {
        // 广告点击
        if (bannerView != null) {
            reportClick()
        }
    }

    override fun onADLeftApplication() {
        // 广告离开应用
    }
}
