package app.wallet

import ads.flyweight.AdLoader.AdFlyweight
import app.ads.AdEvents

class ContainerAdLoadListener(private val activity: RewardCenterActivity) : AdEvents.AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        adFlyweight.show2(activity, activity.binding.container, null)
    }

    override fun onAdFailed() {
    }
}
