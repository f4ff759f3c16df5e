package ads.mediation

import ad.baidu.adapter.AdViewHelper
import ad.gather.config.AppContext
import ads.errors.ApiError9001
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagFour
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry
import app.log.Logger as DebugLogger

/**
 * 开屏统一调度
 */
class SplashAdWrapper(adInfo: AdInfo): BaseAdWrapper(adInfo), AdFlagFour, ATSplashAdListener {

    // 开屏广告对象
    private var splashAd: ATSplashAd? = null

    // 防止重复上报加载成功
    private var hasReportedLoad = false

    override fun getClusterConfig() {
        super.getClusterConfig()
        if (splashAd == null) {
            val loadActivity: Activity? = AppContext.clusterConfig.activityProvider?.getCurrentActivity()
            splashAd = ATSplashAd(loadActivity ?: AppContext.context, adInfo.unitId ,this, 30e3.toInt(), "")
        }
        splashAd!!.setAdSourceStatusListener(vendorSourceListener)
        val splashMap = hashMapOf<String, Any>()
        splashMap[StringDecoder.decode("", "")] = adInfo.width.takeIf { it != 0 } ?: AppContext.screenWidth
        splashMap[StringDecoder.decode("", "")] = adInfo.height.takeIf { it != 0 } ?: AppContext.screenHeight
        splashAd!!.setLocalExtra(splashMap)
        splashAd!!.loadAd()
    }

    override fun getPrice(): Int {
        return convertEcpm(splashAd?.checkAdStatus()?.atTopAdInfo).toInt()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewHelper.checkParams("", "", activity, "", "", parentView)
        splashAd?.show(activity, parentView)
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout && !hasReportedLoad) {
            val adInfo = splashAd?.checkAdStatus()?.atTopAdInfo
            reportAdWithContent(adInfo, GatherEntry.gather(splashAd), requestId = GatherEntry.getRequestId(splashAd))
            hasReportedLoad = true
        }
    }

    override fun onNoAdError(error: AdError) {
        val errorNo = error.code.toIntOrNull() ?: 0
        onLoadError(errorNo, error.desc)
    }

    override fun onAdLoadTimeout() {
        onLoadFailed(ApiError9001())
    }

    override fun onAdShow(entity: ATAdInfo) {
        reportAdFilledToBase(entity, requestId = GatherEntry.getRequestId(splashAd))
    }

    override fun onAdDismiss(entity: ATAdInfo?, splashExtraInfo: ATSplashAdExtraInfo?) {
        reportClose()
    }

    override fun onAdClick(entity: ATAdInfo) {
        reportAdFilled(entity, requestId = GatherEntry.getRequestId(splashAd))
        // 缓存失效时重新加载
        if (splashAd?.checkValidAdCaches().isNullOrEmpty()) {
            splashAd = null
            getClusterConfig()
        }
        DebugLogger.Logger.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + "${splashAd?.checkValidAdCaches()}")
    }

}
