package app.wallet

import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener

class AdDialogLoadListener(
    private val dialog: TipDialogFragment,
    private val owner: WithdrawDialogFragment
) : AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        adFlyweight.show(
            dialog.requireActivity(),
            owner.binding.adContainer,
            null
        )
    }

    override fun onAdFailed() {}
}
