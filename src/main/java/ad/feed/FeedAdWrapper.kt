package ad.feed

import ad.gather.config.AppContext
import ad.gather.config.parseDouble
import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagTwo
import ads.flyweight.AdInfo
import app.text.StringDecoder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

import java.text.DecimalFormat

class FeedAdWrapper(
    adInfo: AdInfo,
) : FeedAdBase(adInfo), AdFlagTwo, TTAdNative.FeedAdListener,
    TTAdDislike.DislikeInteractionCallback {
    private var feedAd: TTFeedAd? = null
    private var gatherInfo: Map<*, *>? = null
    private var ttValueInfo: Map<*, *>? = null
    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        val adView = feedAd?.adView
        if (adView?.parent != null) {
            val parent = adView.parent as ViewGroup
            parent.removeView(adView)
        }
        parentView.addView(adView)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setExpressViewAcceptedSize(adInfo.width.toFloat(), 0F)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot
                    .Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(
                        StringDecoder.decode("", ""), true
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                            (RequestParameters.Builder())
                                .downloadAppConfirmPolicy(2)
                                .build()
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""), true
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""), 1000
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""), 2000
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                            DownAPPConfirmPolicy.NOConfirm
                    )
                    .build()
            ).build()
    }

    override fun loadAdWhenReady() {
        adNative.loadFeedAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()

        feedAd?.destroy()
        feedAd = null
    }

    override fun onCancel() {
    }

    override fun onError(code: Int, message: String) {
        notifyError(code, message)
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        if (ads.isNullOrEmpty()) {
            onLoadError(ApiError9003())
            return
        }

        val ad: TTFeedAd? = ads.firstOrNull()
        // The dislike callback goes to the ad from this load
        ad?.setDislikeCallback(
            AppContext.getClusterConfig().activityProvider?.getCurrentActivity(), this
        )
        //保存数据
        gatherInfo = GatherEntry.gather(ad)
        ttValueInfo = GatherEntry.gatherTTValue(ad)
        feedAd = ad

        var express = false
        if (ad != null) {
            val manager = ad.mediationManager
            if (manager != null) {
                val supportExpressRender = manager.isExpress
                if (supportExpressRender) {
                    express = true
                }
            }
        }
        if (express) {
            //设置模板刷选监听
            ad!!.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onAdClick() {
                    feedAd?.let { ad ->
                        reportClick(
                            resolveSdkNetworkId(ad.mediationManager?.showEcpm?.sdkName ?: ""),
                            ad.mediationManager?.showEcpm?.slotId,
                            DecimalFormat(StringDecoder.decode("", "")).format(
                                (ad.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100,
                            )
                        )
                    }
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    notifyError(code, msg)
                }

                override fun onRenderSuccess(
                    view: View?, width: Float, height: Float, express: Boolean
                ) {
                    reportLoadResult(ttValueInfo, gatherInfo, null, feedAd?.mediationManager)
                }

                override fun onAdShow() {
                    feedAd?.let { ad ->
                        reportShow(
                            resolveSdkNetworkId(ad.mediationManager?.showEcpm?.sdkName ?: ""),
                            ad.mediationManager?.showEcpm?.slotId,
                            DecimalFormat(StringDecoder.decode("", "")).format(
                                (ad.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100,
                            )
                        )
                    }
                    logEcpmInfo(feedAd?.mediationManager?.showEcpm)
                }
            })
            //调用render开始渲染广告
            ad.render()
        }
    }

    override fun onSelected(position: Int, value: String?, enforceNoMore: Boolean) {
        reportClose()
    }

    override fun onShow() {
    }
}
