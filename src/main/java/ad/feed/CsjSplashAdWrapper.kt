package ad.feed

import ad.gather.config.AppContext
import ad.gather.config.parseEcpm
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagFour
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.log.Logger as DebugLogger
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.text.DecimalFormat

class CsjSplashAdWrapper(adInfo: AdInfo) :
    SdkAdWrapper(adInfo),
    AdFlagFour,
    TTAdNative.CSJSplashAdListener,
    CSJSplashAd.SplashAdListener
{
    /** 穿山甲开屏广告实例 */
    @JvmField
    var splashAd: CSJSplashAd? = null
    /** 穿山甲开屏广告视图实例 */
    @JvmField
    var splashView: View? = null

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?,
    ) {
        splashAd?.setSplashAdListener(this)
        splashView?.apply {
            (parent as ViewGroup?)?.removeView(splashView)
        }
        val spView = splashAd?.splashView
        val spParent = splashAd?.splashView?.parent
        if (spParent !== parentView && spView != null) {
            (spParent as? ViewGroup)?.removeView(spView)
            parentView.addView(spView)
        }
    }

    /**
     * 创建穿山甲开屏广告插槽
     */
    override fun createAdSlot(): AdSlot {
        val configWidth = adInfo.width.takeIf { it != 0 } ?: AppContext.getScreenWidth()
        val configHeight = adInfo.height.takeIf { it != 0 } ?: AppContext.getScreenHeight()
        return AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setImageAcceptedSize(configWidth, configHeight)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        true
                    )
                    .setBidNotify(true).build()
            )
            .build()
    }

    override fun loadAdWhenReady() {
        adNative.loadSplashAd(createAdSlot(), this, 30000)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    /**
     * 点击时触发
     */
    override fun onSplashAdClick(ad: CSJSplashAd?) {
        splashAd?.also {
            val sdkId = (it.mediationManager?.showEcpm?.sdkName ?: "").let(::resolveSdkNetworkId)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val price = DecimalFormat(
                StringDecoder.decode("", "")
            ).format((it.mediationManager?.showEcpm?.ecpm?.parseEcpm() ?: 0.0) * 100)
            BaseAdFlyweight.reportClick(this, sdkId, slotId, price)
        }
        loadAdWhenReady()
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        this.reportClose()
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.d(
            StringDecoder.decode(
                "",
                ""
            ),
            StringDecoder.decode(
                "",
                ""
            ) + ad?.mediationManager?.showEcpm?.ecpm
        )
        splashAd?.also {
            val sdkId = (it.mediationManager?.showEcpm?.sdkName ?: "").let(::resolveSdkNetworkId)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val price = DecimalFormat(
                StringDecoder.decode("", "")
            ).format((it.mediationManager?.showEcpm?.ecpm?.parseEcpm() ?: 0.0) * 100)
            BaseAdFlyweight.reportShow(this, sdkId, slotId, price)
        }
        this.logEcpmInfo(ad?.mediationManager?.showEcpm)
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        error.apply {
            if (splashAd == null) {
                reportLoadFailure(code, msg)
            }
        }
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        if (splashAd == null) {
            splashAd = ad
            reportLoadResult(
                ttValueContentMap = GatherEntry.gatherTTValue(ad),
                contentMap = GatherEntry.gather(ad),
                requestId = null,
                mediationBaseManager = splashAd?.mediationManager
            )
        } else {
            splashView = splashAd?.splashView
            splashAd?.mediationManager?.destroy()
            splashAd = ad
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
        error.apply { reportLoadFailure(code, msg) }
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        DebugLogger.create(
            StringDecoder.decode("", "")
        ).log(
            "$this" + StringDecoder.decode(
                "",
                ""
            )
        )
    }
}
