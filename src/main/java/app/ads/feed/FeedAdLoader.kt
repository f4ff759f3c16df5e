package app.ads.feed

import ad.gather.config.AppContext
import app.log.Logger as DebugLogger
import app.text.StringDecoder
import app.util.AdLoader
import app.util.ExpressFeedListener
import app.util.FeedPositionListener
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import android.view.View

class FeedAdLoader(private val adPositionList: List<Int>,
                   val onOtherAdRenderCallback: FeedPositionListener,
                   private val onOtherAdEventListener: ExpressFeedListener) :
    AdLoader, TTAdNative.FeedAdListener {
    val adList: MutableList<TTFeedAd> by lazy { mutableListOf() }
    private val codeId: String
    private val adNative: TTAdNative by lazy {
        TTAdSdk.getAdManager()
            .createAdNative(AppContext.clusterConfig.activityProvider?.getCurrentActivity())
    }

    /**
     * 销毁所有Feed广告
     */
    override fun destroy() {
        for (feedAd in adList) {
            feedAd.destroy()
        }
    }

    override fun loadAd() {
        val widthPx = AppContext.screenWidth - AppContext.dpToPx(28f)
        val widthDp: Float = AppContext.pxToDp(widthPx)
        val builder = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(widthDp, 0f)
            .setAdCount(1)
            .setMediationAdSlot(MediationAdSlot.Builder()
                .setVolume(0.7f)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode("",
                    ""),
                    VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build())
                .setExtraObject(StringDecoder.decode("",
                    ""),
                    RequestParameters.Builder()
                        .downloadAppConfirmPolicy(2)
                        .build())
                .setExtraObject(StringDecoder.decode("",
                    ""), true)
                .setExtraObject(StringDecoder.decode("",
                    ""),
                    1000)
                .setExtraObject(StringDecoder.decode("",
                    ""),
                    2000)
                .setExtraObject(StringDecoder.decode("",
                    ""),
                    DownAPPConfirmPolicy.NOConfirm)
                .build())
        val adSlot = builder
            .build()
        adNative.loadFeedAd(adSlot, this)
    }

    override fun onError(code: Int, message: String) {
        DebugLogger.log(StringDecoder.decode("",
            "") + code)
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        DebugLogger.log(StringDecoder.decode("",
            "") + ads)
        if (ads != null) {
            adList.addAll(ads)
        }
        if (ads != null) {
            for (index in ads.indices) {
                val feedAd = ads[index]
                feedAd.setExpressRenderListener(FeedRenderListener(adPositionList[index], feedAd))

                feedAd.render()
            }
        }
    }

    init {
        codeId = ""
    }

    inner class FeedRenderListener(
        private val feedPosition: Int, private val nativeAd: TTFeedAd
    ) : MediationExpressRenderListener {
        private val adWrapper = FeedAdItem(nativeAd)
        override fun onAdClick() {
            DebugLogger.log(StringDecoder.decode("",
                "") + feedPosition)
            onOtherAdEventListener.onAdClick(adWrapper)
        }

        override fun onAdShow() {
            DebugLogger.log(StringDecoder.decode("",
                "") + feedPosition)
            DebugLogger.log(StringDecoder.decode("",
                "") + nativeAd.mediationManager?.showEcpm?.ecpm)
            onOtherAdEventListener.onAdShow(adWrapper)
        }

        override fun onRenderFail(view: View?, message: String?, code: Int) {
            DebugLogger.log(StringDecoder.decode("",
                "") + feedPosition)
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float, isExpress: Boolean) {
            DebugLogger.log(StringDecoder.decode("",
                "") + feedPosition)
            onOtherAdRenderCallback.onFeedPosition(feedPosition, adWrapper)
        }

    }
}
