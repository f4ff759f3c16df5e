package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import app.log.Logger
import app.toast.Toaster

class WithdrawAdEventListener(private val activity: RewardCenterActivity) : AdEventListener {
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ParamChecks.check("", "", uuid, "", "", adId, "", "", requestId)
        if (activity.adapter.selectedPosition < activity.adapter.items.size) {
            WalletManager.withdraw(
                activity.adapter.items[activity.adapter.selectedPosition],
                RewardCenterWithdrawCallback(activity)
            )
        } else {
            activity.hideWithdrawProgress()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
        }
    }

    override fun onAdLoaded() {
        // nothing
    }

    override fun onAdClicked() {
        // nothing
    }

    override fun onAdError(adError: ApiError) {
        activity.hideWithdrawProgress()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
    }

}
