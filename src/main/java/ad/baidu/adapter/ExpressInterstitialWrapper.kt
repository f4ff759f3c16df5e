package ad.baidu.adapter

import ad.gather.config.AppContext
import ads.errors.ApiError7005
import ads.flyweight.AdCloseable
import ads.flyweight.AdEventListener
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener

class ExpressInterstitialWrapper(adInfo: AdInfo) : BaseAdWrapper(adInfo), AdCloseable, ExpressInterstitialListener {
    private val expressAdLazy = lazy { ExpressInterstitialAd(AppContext.getContext(), adInfo.platformAppId) }
    override fun loadAd() {
        super.loadAd()
        expressAd.setLoadListener(this)
        expressAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        expressAd.show(activity)
    }

    val expressAd by  expressAdLazy

    override fun close() {
        reporter.activity?.finish()
    }

    override fun onAdCacheFailed() {
    }

    override fun onAdClick() {
        BaseAdFlyweight.reportClicked(this, if (expressAd.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((expressAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        })
    }

    override fun onADLoaded() {
        BaseAdFlyweight.reportLoaded(this, ((expressAd.ecpmLevel?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdClose() {
        reportClose()
    }

    override fun onAdFailed(code: Int, msg: String?) {
        onLoadFailure(code,msg)
    }

    override fun onLpClosed() {
    }

    override fun onNoAd(code: Int, msg: String?) {
        onLoadFailure(code,msg)
    }

    override fun onADExposed() {
        BaseAdFlyweight.reportExposed(this, if (expressAd.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((expressAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        })
    }

    override fun onADExposureFailed() {
        onShowFailure(ApiError7005())
    }

    override fun onAdCacheSuccess() {

    }
}
