package ad.feed

import ad.gather.config.parseEcpm
import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagOne
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import app.text.StringDecoder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import java.text.DecimalFormat

class BannerExpressAd(adInfo: AdInfo) : BaseFeedAd(adInfo), AdFlagOne, TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    @JvmField
    var expressAd: TTNativeExpressAd? = null
    @JvmField
    var gatherInfo: Map<*, *>? = null
    @JvmField
    var ttValueInfo: Map<*, *>? = null

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        val bannerView: View? = expressAd?.getExpressAdView()
        val parent = bannerView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(bannerView)
        }
        expressAd?.setDislikeCallback(activity, this)
        parentView.addView(bannerView)
    }

    override fun createAdSlot(): AdSlot {
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(adInfo.posId).setExpressViewAcceptedSize(
                adInfo.width.toFloat(),
                0f
            ).setAdCount(1).setMediationAdSlot(
                MediationAdSlot.Builder().setVolume(0.7f).setBidNotify(true).setExtraObject(
                    StringDecoder.decode("", ""),
                    true
                ).setExtraObject(
                    StringDecoder.decode("", ""),
                    VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()
                )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        RequestParameters.Builder().downloadAppConfirmPolicy(
                            2
                        ).build()
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        true
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        1000
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        2000
                    )
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        DownAPPConfirmPolicy.NOConfirm
                    )
                    .build()
            )
                .build()
        return adSlot
    }

    override fun loadAdWhenReady() {
        adNative.loadBannerExpressAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        expressAd?.destroy()
        expressAd = null
    }

    override fun onAdClicked(view: View, p1: Int) {
        expressAd?.let {
            reportClick(
                resolveSdkNetworkId(it.mediationManager?.showEcpm?.sdkName ?: ""),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder.decode("", "")).format(
                    (it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseEcpm(ecpm) } ?: 0.0) * 100
                )
            )
        }
    }

    override fun onAdShow(view: View, p1: Int) {
        expressAd?.let {
            reportShow(
                resolveSdkNetworkId(it.mediationManager?.showEcpm?.sdkName ?: ""),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder.decode("", "")).format(
                    (it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseEcpm(ecpm) } ?: 0.0) * 100
                )
            )
        }
        logEcpmInfo(expressAd?.mediationManager?.showEcpm)
    }

    override fun onCancel() {

    }

    override fun onError(p0: Int, p1: String) {
        onLoadFailed(p0, p1)
    }

    override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
        if (p0.isNullOrEmpty()) {
            onLoadError(ApiError9003())
            return
        }
        // Only the first returned ad is kept.
        for (ad in p0) {
            gatherInfo = GatherEntry.gather(ad)
            ttValueInfo = GatherEntry.gatherTTValue(ad)
            expressAd = ad
            ad.setExpressInteractionListener(this)
            ad.render()
            break
        }
    }

    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
        onLoadFailed(p2, p1)
    }

    override fun onRenderSuccess(view: View, p1: Float, p2: Float) {
        reportLoadResult(ttValueInfo, gatherInfo, null, expressAd?.mediationManager)
    }

    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        reportClose()
    }

    override fun onShow() {

    }
}
