package app.wallet

import app.ads.AdLoadListener
import flyweight.LoadedAd
import app.log.Logger
import app.toast.Toaster

internal class RewardCenterAdShowListener(private val activity: RewardCenterActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: LoadedAd) {
        activity.hideAdProgress()
        adFlyweight.show2(activity, activity.binding.adContainer, AdShowEventListener(activity))
    }

    override fun onAdFailed() {
        Logger.log("g7uj1rmFi8P8g9iVjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
        activity.hideAdProgress()
    }

}
