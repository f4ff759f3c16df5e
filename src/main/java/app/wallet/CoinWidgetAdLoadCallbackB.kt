package app.wallet

import app.ads.AdLoadListener
import app.ads.events.Analytics
import app.ads.flyweight.AdFlyweight
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster

class CoinWidgetAdLoadCallbackB(private val activity: CoinWidgetActivity) : AdLoadListener {
    override fun onAdFailed() {
        Analytics.reportLoadEvent(StringDecoder.decode("", ""))
        activity.resetAds()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.reportLoadEvent(StringDecoder.decode("", ""))
        adFlyweight.show(activity, activity.binding.adContainer, CoinWidgetAdEventCallback(activity))
    }
}
