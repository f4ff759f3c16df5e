package ads.mediation

import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** TopOn banner: the banner view loads ahead and is placed into the container on show. */
class BannerAdWrapper(adInfo: AdInfo) : AnyThinkAdFlyweight(adInfo), ATBannerListener {
    private var bannerView: ATBannerView? = ATBannerView(AppContext.context).apply {
        setPlacementId(adInfo.placementId)
        setBannerAdListener(this@BannerAdWrapper)
    }

    override fun getClusterConfig() {
        bannerView?.setAdSourceStatusListener(sourceStatusListener)
        bannerView?.loadAd()
    }

    override fun getPrice(): Int = convertEcpm(bannerView?.checkAdStatus()?.atTopAdInfo).toInt()

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val view = bannerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        parentView.removeAllViews()
        parentView.addView(view)
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onBannerLoaded() = reportAdWithContent(bannerView?.checkAdStatus()?.atTopAdInfo, null, null)
    override fun onBannerFailed(adError: AdError) = reportLoadError(adError.code.toIntOrNull() ?: 0, adError.desc)
    override fun onBannerClicked(adInfo: ATAdInfo) = reportAdFilled(adInfo, null)
    override fun onBannerShow(adInfo: ATAdInfo) = reportAdFilledToBase(adInfo, null)
    override fun onBannerClose(adInfo: ATAdInfo) = reportClose()
    override fun onBannerAutoRefreshed(adInfo: ATAdInfo) {}
    override fun onBannerAutoRefreshFail(adError: AdError) {}
}
