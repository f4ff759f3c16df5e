package ads.mediation

import ad.baidu.adapter.AdViewHelper
import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry
import org.json.JSONObject

/**
 * 激励视频统一调度
 */
class RewardVideoAdWrapper(adInfo: AdInfo): BaseAdWrapper(adInfo), ATRewardVideoListener, RewardVerifier {
    // 激励视频对象
    private var rewardVideoAd: ATRewardVideoAd? = null

    // 激励结果回调
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    // 广告拓展信息 json
    private val adInfoJsonLazy = lazy { JSONObject().apply {
        put(StringDecoder.decode("", ""), AppContext.context.packageName)
        put(StringDecoder.decode("", ""), getUniqueId())
        put(StringDecoder.decode("", ""), adInfo.unitId)
        put(StringDecoder.decode("", ""), AppContext.clusterConfig.commonConfig.toJson())
    } }
    val adInfoJson by adInfoJsonLazy
    // 广告拓展日志以json字符串形式放入 Map
    private val localExtraLazy = lazy { mutableMapOf<String, Any>().apply {
        put(StringDecoder.decode("", ""), adInfoJson.toString())
    } }
    val localExtra by localExtraLazy

    init {
        val loadActivity: Activity? = AppContext.clusterConfig.activityProvider?.getCurrentActivity()
        rewardVideoAd = ATRewardVideoAd(loadActivity ?: AppContext.context, adInfo.unitId).apply {
            setAdListener(this@RewardVideoAdWrapper)
            setLocalExtra(this@RewardVideoAdWrapper.localExtra)
        }
    }

    override fun getClusterConfig() {
        super.getClusterConfig()
        rewardVideoAd?.setAdSourceStatusListener(vendorSourceListener)
        rewardVideoAd?.load()
    }

    override fun setRewardVerifyCallback(callback: RewardVerifyCallback) {
        rewardVerifyCallback = callback
    }

    override fun getPrice(): Int {
        val adInfo = rewardVideoAd?.checkAdStatus()?.atTopAdInfo
        return convertEcpm(adInfo).toInt()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewHelper.checkParams("", "", activity, "", "", parentView)
        rewardVideoAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onRewardedVideoAdLoaded() {
        val adInfo = rewardVideoAd?.checkAdStatus()?.atTopAdInfo
        reportAdWithContent(adInfo, GatherEntry.gather(rewardVideoAd), requestId = GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        onLoadError(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
        reportAdFilledToBase(entity, requestId = GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError, entity: ATAdInfo) {
        onShowError(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
        reportClose()
    }

    override fun onReward(entity: ATAdInfo) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo) {
        reportAdFilled(entity, requestId = GatherEntry.getRequestId(rewardVideoAd))
    }
}
