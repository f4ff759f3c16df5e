package app.wallet

import ads.flyweight.AdFlyweight
import app.ads.AdEvents.AdLoadListener
import app.ads.events.Analytics
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster

class ClaimAdListener(private val fragment: CoinRewardFragment) : AdLoadListener {

    override fun onAdFailed() {
        Analytics.reportEventD(StringDecoder.decode("", ""))
        fragment.notifyHostAffirmAction()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.reportEventD(StringDecoder.decode("", ""))
        adFlyweight.show2(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            WithdrawAdListener(fragment)
        )
    }
}
