package app.wallet

import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import ads.errors.ApiError
import app.log.Logger
import app.text.StringDecoder as DecodeHelper
import app.toast.Toaster

class AdEventHandlerB(val fragment: WithdrawDialogFragment) : AdEventListener {
    override fun onAdClicked() {
    }

    override fun onAdError(adError: ApiError) {
        this.fragment.notifyHostAffirmAction()
        Logger.log(
            "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            Toaster
        )
    }

    override fun onAdLoaded() {
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        Analytics.reportEventG(
            DecodeHelper.decode(
                "",
                ""
            )
        )
        // Only withdraw when the selected option still exists in the adapter
        if (this.fragment.adapter.selectedPosition < this.fragment.adapter.items.size) {
            WalletManager.withdraw(
                this.fragment.adapter.items[this.fragment.adapter.selectedPosition],
                WithdrawHandler(this.fragment)
            )
        } else {
            Analytics.reportEventF(
                DecodeHelper.decode(
                    "",
                    ""
                )
            )
            this.fragment.notifyHostAffirmAction()
            Logger.log(
                "g7uj1rmFh8XQjtaW\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                Toaster
            )
        }
    }
}
