/*
 * Wraps the SDK's reward video ad and adds reward verification through RewardVerifier. The SDK
 * object is built with the application context, and load() and doShow() pass straight through to
 * loadAD() and showAD(). A loaded ad is reported as an event with data gathered from the SDK
 * object. Errors are reported as load errors, and exposure, click and close are reported as
 * themselves. The SDK's reward callback is forwarded to whatever RewardVerifyCallback was last
 * set.
 */
package ad.gdt

import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class RewardVideoAd(adInfo: AdInfo) : BaseAd(adInfo), RewardVideoADListener, RewardVerifier {
    @JvmField
    var rewardVideoAd: RewardVideoAD? = null
    /**
     * If this is never set, reward callbacks from the SDK are dropped.
     */
    @JvmField
    var rewardVerifyCallback: RewardVerifyCallback? = null

    init {
        // This uses the application context rather than an activity, and no media listener is
        // registered.
        rewardVideoAd = RewardVideoAD(AppContext.context, adInfo.posId, this)
    }

    override fun load() {
        super.load()
        rewardVideoAd?.loadAD()
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // parentView and the callback are unused, because the SDK shows the video over the given
        // activity.
        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        // The SDK object is only dereferenced here, not destroyed; after this, click and show
        // callbacks stop reporting.
        rewardVideoAd = null
    }

    override fun onVideoCached() {}
    override fun onADLoad() {
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"),
            GatherEntry.gather(rewardVideoAd))
    }

    override fun onADClick() {
        if (rewardVideoAd != null) {
            reportClick()
        }
    }

    override fun onADShow() {
        if (rewardVideoAd != null) {
            reportExpose()
        }
    }

    override fun onError(adError: AdError?) {
        reportLoadError(adError?.errorCode, adError?.errorMsg)
    }

    override fun onADExpose() {}
    override fun onReward(map: Map<String, Any>) {
        // The reward map is ignored, and only the fact of the reward is passed on.
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onADClose() {
        reportClose()
    }

    override fun onVideoComplete() {}
}
