package ad.feed

import ad.gather.config.parseEcpm
import ads.flyweight.AdCloseable
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.reportAdClick
import ads.flyweight.reportAdShow
import app.log.Logger as AdLog
import app.text.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.text.DecimalFormat

class FullScreenVideoLoader(
    adInfo: AdInfo
) : FeedAdLoader(adInfo), AdCloseable,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    @JvmField
    var videoAd: TTFullScreenVideoAd? = null

    override fun doShow(activity: Activity, parentView: ViewGroup, showCallback: AdEventListener?) {
        videoAd?.setFullScreenVideoAdInteractionListener(this)
        videoAd?.showFullScreenVideoAd(activity)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setOrientation(1)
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
        adNative.loadFullScreenVideoAd(createAdSlot(), this)
    }

    override fun close() {
        if (getState() == 4) {
            val showEcpm = videoAd?.mediationManager?.showEcpm
            if (showEcpm != null) {
                val sdkName = showEcpm.sdkName
                // Finish the hosting activity unless the ad came from one of the two excluded networks
                if (sdkName != StringDecoder.decode("", "") &&
                    sdkName != StringDecoder.decode("", "")
                ) {
                    reporter.activity?.finish()
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
        videoAd?.mediationManager?.destroy()
        videoAd = null
    }

    override fun onAdShow() {
        videoAd?.let {
            val sdkName = it.mediationManager?.showEcpm?.sdkName ?: ""
            val sdkNetId = resolveSdkNetworkId(sdkName)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val decimalFormat = DecimalFormat(
                StringDecoder.decode("", "")
            )
            val ecpmDouble: Double = it.mediationManager?.showEcpm?.ecpm?.let { ecpm ->
                parseEcpm(ecpm)
            } ?: 0.0
            reportAdShow(this, sdkNetId, slotId, decimalFormat.format(ecpmDouble * 100))
        }
        logEcpmInfo(videoAd?.mediationManager?.showEcpm)
    }

    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        videoAd = ad
        AdLog.log(
            StringDecoder.decode("", "") +
                videoAd?.mediationManager?.adLoadInfo?.size
        )
        val loadInfoList = videoAd?.mediationManager?.adLoadInfo
        if (loadInfoList != null) {
            for (info in loadInfoList) {
                AdLog.log(
                    StringDecoder.decode("", "") + info.mediationRit +
                        StringDecoder.decode("", "") + info.adnName +
                        StringDecoder.decode("", "") + info.adType +
                        StringDecoder.decode("", "") + info.errCode +
                        StringDecoder.decode("", "") + info.errMsg
                )
            }
        }
        reportLoadResult(GatherEntry.gatherTTValue(ad), GatherEntry.gather(ad), null, ad.mediationManager)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

    override fun onError(code: Int, message: String) {
        AdLog.log(
            StringDecoder.decode("", "") +
                videoAd?.mediationManager?.adLoadInfo?.size
        )
        val loadInfoList = videoAd?.mediationManager?.adLoadInfo
        if (loadInfoList != null) {
            for (info in loadInfoList) {
                AdLog.log(
                    StringDecoder.decode("", "") + info.mediationRit +
                        StringDecoder.decode("", "") + info.adnName +
                        StringDecoder.decode("", "") + info.adType +
                        StringDecoder.decode("", "") + info.errCode +
                        StringDecoder.decode("", "") + info.errMsg
                )
            }
        }
        onLoadFailed(code, message)
    }

    override fun onAdVideoBarClick() {
        videoAd?.let {
            val sdkName = it.mediationManager?.showEcpm?.sdkName ?: ""
            val sdkNetId = resolveSdkNetworkId(sdkName)
            val slotId = it.mediationManager?.showEcpm?.slotId
            val decimalFormat = DecimalFormat(
                StringDecoder.decode("", "")
            )
            val ecpmDouble: Double = it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> parseEcpm(ecpm) } ?: 0.0
            reportAdClick(this, sdkNetId, slotId, decimalFormat.format(ecpmDouble * 100))
        }
    }

    override fun onAdClose() {
        reportClose()
    }

    override fun onVideoComplete() {}

    override fun onSkippedVideo() {}
}
