package app.wallet

import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener
import app.log.Logger
import tags.Tags as LoggerHub

class AdLoadHandler(private val owner: WithdrawDialogFragment) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        if (!owner.isAdded) return
        owner.notifyHostAddAction()
        adFlyweight.show(
            owner.requireActivity(),
            owner.binding.adContainer,
            AdEventHandler(
                owner
            )
        )
    }

    override fun onAdFailed() {
        Logger.log(
            "g7uj1rmFi8P8g9iVjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            LoggerHub.DEFAULT
        )
        owner.notifyHostAddAction()
    }
}
