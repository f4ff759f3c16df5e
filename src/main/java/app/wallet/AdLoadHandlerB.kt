package app.wallet

import app.ads.AdLoadListener
import ads.AdFlyweight
import app.ads.events.Analytics
import android.widget.FrameLayout
import app.log.Logger
import app.text.StringDecoder as DecodeHelper
import app.toast.Toaster

class AdLoadHandlerB(val fragment: WithdrawDialogFragment) : AdLoadListener {
    override fun onAdFailed() {
        Analytics.reportEventJ(
            DecodeHelper.decode(
                "",
                ""
            )
        )
        fragment.notifyHostAffirmAction()
        Logger.log(
            "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            Toaster
        )
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        if (!fragment.isAdded) return
        Analytics.reportEventJ(
            DecodeHelper.decode(
                "",
                ""
            )
        )
        val activity = this.fragment.requireActivity()
        val layout: FrameLayout = this.fragment.binding.adContainer
        adFlyweight.show2(activity, layout, AdEventHandlerB(this.fragment))
    }
}
