package ad.baidu.adapter

import ad.gather.config.AppContext
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagOne
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.FullScreenVideoAd

class FullScreenVideoAdAdapter(adInfo: AdInfo) : BaiduBaseAdapter(adInfo), AdFlagOne, FullScreenVideoAd.FullScreenVideoAdListener {

    private val fullScreenAd: Lazy<FullScreenVideoAd> = lazy { FullScreenVideoAd(AppContext.getContext(), adInfo.placementId, this) }

    override fun getClusterConfig() {
        super.getClusterConfig()
        val videoAd = fullScreenAd.value
        videoAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        getFullScreenVideoAd().show()
    }

    fun getFullScreenVideoAd(): FullScreenVideoAd {
        val videoAd = fullScreenAd.value
        return videoAd
    }

    override fun onAdFailed(message: String?) {
        onLoadFailure(-1, message)
    }

    override fun onAdShow() {
        val ecpmLevel = getFullScreenVideoAd().getECPMLevel()
        reportShow(if (ecpmLevel.isNullOrEmpty()) StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n") else ((getFullScreenVideoAd().getECPMLevel()?.toFloat() ?: 0f) * 100).toString())
    }

    override fun playCompletion() {}

    override fun onAdClose(p0: Float) {
        reportClose()
    }

    override fun onAdClick() {
        val ecpmLevel = getFullScreenVideoAd().getECPMLevel()
        //广告被点击
        reportClick(if (ecpmLevel.isNullOrEmpty()) StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n") else ((getFullScreenVideoAd().getECPMLevel()?.toFloat() ?: 0f) * 100).toString())
    }

    override fun onVideoDownloadSuccess() {}

    override fun onVideoDownloadFailed() {}

    override fun onAdSkip(p0: Float) {}

    override fun onAdLoaded() {
        val ecpmLevel = getFullScreenVideoAd().getECPMLevel()
        reportLoad((ecpmLevel?.toFloatOrNull() ?: 0f).times(100).toString())
    }
}
