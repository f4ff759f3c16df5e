package ad.baidu.adapter

import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.RewardVideoAd

class RewardVideoWrapper(adInfo: AdInfo) : BaseAdWrapper(adInfo), RewardVerifier, RewardVideoAd.RewardVideoAdListener {
    private val rewardAdLazy = lazy { RewardVideoAd(AppContext.getContext(), adInfo.platformAppId, this) }
    private var rewardVerifyCallback: RewardVerifyCallback? = null
    override fun loadAd() {
        super.loadAd()
        rewardAd.load()
    }

    override fun setRewardVerifyCallback(callback: RewardVerifyCallback) {
        this.rewardVerifyCallback = callback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        rewardAd.show()
    }

    val rewardAd by rewardAdLazy

    override fun onAdShow() {
        BaseAdFlyweight.reportExposed(this, if (rewardAd.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((rewardAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        })
    }

    override fun onAdClick() {
        BaseAdFlyweight.reportClicked(this, if (rewardAd.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((rewardAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        })
    }

    override fun onAdClose(playScale: Float) {
        reportClose()
    }

    override fun onAdFailed(msg: String?) {
        onLoadFailure(-1, msg)
    }

    override fun onAdLoaded() {
        BaseAdFlyweight.reportLoaded(this, ((rewardAd.ecpmLevel?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdSkip(playScale: Float) {
    }

    override fun onRewardVerify(rewardVerify: Boolean) {
        if (rewardVerify) rewardVerifyCallback?.onRewardVerified()
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun playCompletion() {
    }
}
