package app.wallet

import ads.flyweight.AdLoader
import app.ads.AdLoadListener
import app.log.Logger
import app.toast.Toaster

internal class BannerListener(private val fragment: CoinRewardFragment) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdLoader.ClusterAd) {
        fragment.notifyHostAddAction()
        adFlyweight.show2(fragment.requireActivity(), fragment.binding.adContainer, BannerAdListener(fragment))
    }

    override fun onAdFailed() {
        Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
        fragment.notifyHostAddAction()
    }
}
