package ad.baidu.adapter

import ad.gather.config.AppContext
import ad.payload.AdSettingsJson
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagFour
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener

class SplashAdWrapper(adInfo: AdInfo) : BaseAdWrapper(adInfo), AdFlagFour,
        SplashInteractionListener {
    private val splashAdLazy = lazy {
        // A size of 0 falls back to the screen size
        val width = if (adInfo.width == 0) AppContext.getScreenWidth() else adInfo.width
        val height = if (adInfo.height == 0) AppContext.getScreenHeight() else adInfo.height
        val requestParameters = RequestParameters.Builder().setHeight(height)
                .setWidth(width).addExtra(StringDecoder.decode("",
                ""), rewardWrapper?.platformAdId?.toString()
                        ?: StringDecoder.decode("",
                                ""))
                .addExtra(StringDecoder.decode("",
                        ""),
                        StringDecoder.decode("",
                                ""))
                .build()
        SplashAd(AppContext.getContext(), adInfo.platformAppId, requestParameters, this)
    }
    private val rewardWrapperLazy = lazy{ AdSettingsJson.fromJson(adInfo.settingsJson) }

    override fun loadAd() {
        super.loadAd()
        splashAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        splashAd.show(parentView)
    }

    val splashAd by splashAdLazy
    val rewardWrapper by rewardWrapperLazy
    override fun destroy() {
        super.destroy()
        splashAd.destroy()
    }

    override fun onAdExposed() {
        BaseAdFlyweight.reportExposed(this,
                if (splashAd.ecpmLevel.isNullOrEmpty()) {
                    StringDecoder.decode("", "")
                } else {
                    ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
                })
    }

    override fun onAdPresent() {
    }

    override fun onLpClosed() {
        reportClose()
    }

    override fun onAdDismissed() {
        reportClose()
    }

    override fun onAdClick() {
        BaseAdFlyweight.reportClicked(this, if (splashAd.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        })
    }

    override fun onAdFailed(msg: String?) {
        onLoadFailure(-1, msg)
    }

    override fun onADLoaded() {
        BaseAdFlyweight.reportLoaded(this, ((splashAd.ecpmLevel?.toFloatOrNull() ?: 0f) * 100).toString())
    }

    override fun onAdSkip() {
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdCacheFailed() {
    }
}
