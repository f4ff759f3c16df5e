package app.wallet

import ads.flyweight.AdLoader
import app.ads.AdEvents
import app.log.Logger
import app.toast.Toaster

class AdStateListener(private val activity: RewardCenterActivity) : AdEvents.AdLoadListener {

    override fun onAdFailed() {
        Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
        activity.refreshState()
    }

    override fun onAdLoaded(adFlyweight: AdLoader.AdFlyweight) {
        activity.refreshState()
        val container = activity.binding.container
        adFlyweight.show2(activity, container, AdStateEventListener(activity))
    }
}
