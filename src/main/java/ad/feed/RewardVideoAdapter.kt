package ad.feed

import ad.baidu.adapter.AdViewHelper
import ad.gather.config.parseDouble

import ads.errors.ApiError9002

import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import ads.flyweight.reportClick
import ads.flyweight.reportShow

import app.text.StringDecoder

import app.log.Logger

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat

class RewardVideoAdapter(adInfo: AdInfo) : BaseAdapter(adInfo), TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener,
    RewardVerifier {
    @JvmField
    var mRewardVideoAd: TTRewardVideoAd? = null

    // 激励视频奖励验证回调
    @JvmField
    var mRewardVerifyCallback: RewardVerifyCallback? = null

    /**
     * 设置激励视频奖励验证回调
     *
     * @param onRewardVerifyCallback 激励视频奖励验证回调
     */
    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.mRewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {

        AdViewHelper.checkArgs(
            "",
            "",
            activity,
            "",
            "",
            parentView
        )

        mRewardVideoAd?.setRewardAdInteractionListener(this)
        mRewardVideoAd?.showRewardVideoAd(activity)
    }

    /**
     * 构建激励视频广告请求的广告位
     */
    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setExtraObject(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        true
                    )
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    override fun loadAdWhenReady() {
        adNative.loadRewardVideoAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        mRewardVideoAd?.mediationManager?.destroy()
        mRewardVideoAd = null
    }

    override fun onAdClose() {
        reportClose()
    }

    override fun onAdShow() {
        mRewardVideoAd?.let {
            Logger.instance.tag(
                StringDecoder.decode("", "")
            )
                .log(
                    StringDecoder.decode(
                        "",
                        ""
                    ) +
                            GatherEntry.gather(mRewardVideoAd)
                )
            val sdkNetworkId: Int? = resolveSdkNetworkId(
                it.mediationManager?.showEcpm?.sdkName ?: ""
            )
            val adUnitId: String? = it.mediationManager?.showEcpm?.slotId
            val money: String = DecimalFormat(
                StringDecoder.decode("", "")
            ).format(
                (it.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100
            )
            reportShow(sdkNetworkId, adUnitId, money)
        }
        logEcpmInfo(mRewardVideoAd?.mediationManager?.showEcpm)
    }

    override fun onAdVideoBarClick() {
        mRewardVideoAd?.let {
            val sdkNetworkId: Int? = resolveSdkNetworkId(
                it.mediationManager?.showEcpm?.sdkName ?: ""
            )
            val adUnitId: String? = it.mediationManager?.showEcpm?.slotId
            val money: String = DecimalFormat(
                StringDecoder.decode("", "")
            ).format(
                (it.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100
            )
            reportClick(sdkNetworkId, adUnitId, money)
        }
    }

    override fun onSkippedVideo() {

    }

    override fun onVideoComplete() {

    }

    /**
     * 广告播放出错，展示失败
     */
    override fun onVideoError() {
        onShowFailure(ApiError9002())
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(
        p0: Boolean,
        p1: Int,
        p2: String?,
        p3: Int,
        p4: String?
    ) {
    }

    override fun onError(code: Int, message: String) {
        reportError(code, message)
        Logger.instance.tag(
            StringDecoder.decode("", "")
        )
            .log(
                StringDecoder.decode("", "") +
                        code +
                        StringDecoder.decode("", "") +
                        message
            )
    }

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
    }

    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        mRewardVideoAd = ttRewardVideoAd
        reportLoadResult(
            GatherEntry.gatherTTValue(ttRewardVideoAd),
            GatherEntry.gather(mRewardVideoAd),
            null,
            mRewardVideoAd?.mediationManager
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() {

    }

    override fun onRewardArrived(
        isRewardValid: Boolean,
        rewardType: Int,
        extraInfo: Bundle?
    ) {
        if (isRewardValid) {
            mRewardVerifyCallback?.onRewardVerified()
        }
    }
}
