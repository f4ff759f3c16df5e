package app.ad.wrapper

import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * 快手激励视频广告：加载、展示，奖励经调用方设置的校验回调传出
 */
class RewardAdWrapper(
    adInfo: AdInfo
) : BaseAdWrapper(adInfo),
    RewardVerifier,
    KsLoadManager.RewardVideoAdListener,
    KsRewardVideoAd.RewardAdInteractionListener {

    var rewardAd: KsRewardVideoAd? = null
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun preload() {
        super.preload()
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(getScene(), this)
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        rewardAd?.showRewardVideoAd(activity, KsVideoPlayConfig.Builder().build())
    }

    override fun onError(p0: Int, p1: String?) {
        reportError(p0, p1)
    }

    override fun onRewardVideoResult(p0: List<KsRewardVideoAd>?) {
        // 无需处理
    }

    override fun onRewardVideoAdLoad(p0: List<KsRewardVideoAd>?) {
        val ad = p0?.firstOrNull()
        if (ad == null) {
            onLoadError(ApiError9003())
            return
        }
        rewardAd = ad
        ad.setRewardAdInteractionListener(this)
        reportLoad(formatEcpm(ad.ecpm * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((rewardAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoPlayStart() {
        reportShow(formatEcpm((rewardAd?.ecpm ?: 0) * 100))
    }

    override fun onRewardVerify() {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onPageDismiss() {
        reportClose()
    }

    override fun onVideoPlayEnd() {
        // 无需处理
    }

    override fun onVideoPlayError(p0: Int, p1: Int) {
        // 无需处理
    }
}
