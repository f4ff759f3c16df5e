package app.wallet

import app.ads.AdLoadListener
import flyweight.LoadedAd
import app.log.Logger
import app.toast.Toaster

class WithdrawAdLoadListener(private val activity: RewardCenterActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: LoadedAd) {
        adFlyweight.show2(
            activity,
            activity.binding.adContainer,
            WithdrawAdEventListener(activity)
        )
    }

    override fun onAdFailed() {
        activity.hideWithdrawProgress()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
    }

}
