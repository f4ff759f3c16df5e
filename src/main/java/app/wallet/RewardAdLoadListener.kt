package app.wallet

import ads.flyweight.AdLoader
import app.ads.AdEvents
import app.ads.events.Analytics
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper

class RewardAdLoadListener(private val rewardDialog: CoinRewardDialog) :
    AdEvents.AdLoadListener {
    override fun onAdFailed() {
        Analytics.reportEventG(
            StringDecoder.decode("", "")
        )
        rewardDialog.notifyHostAffirmAction()
        Logger.log(
            "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper
        )
    }

    override fun onAdLoaded(adFlyweight: AdLoader.AdFlyweight) {
        Analytics.reportEventG(
            StringDecoder.decode("", "")
        )
        val activity = rewardDialog.requireActivity()
        val host =
            rewardDialog.binding.adContainer
        val listener =
            RewardAdEventListener(rewardDialog)
        adFlyweight.show2(
            activity,
            host, listener
        )
    }

}
