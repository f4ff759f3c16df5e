package app.wallet

import ads.flyweight.AdLoader
import ads.errors.AdErrorTypes
import app.ads.events.Analytics
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper

class RewardAdEventListener(private val rewardDialog: CoinRewardDialog) : AdLoader.AdEventListener {
    override fun onAdError(adError: AdErrorTypes.ApiError) {
        rewardDialog.notifyHostAffirmAction()
        Logger.log(
            "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper
        )
    }

    override fun onAdLoaded() {}
    override fun onAdClicked() {}
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        Analytics.reportEventK(
            StringDecoder.decode("", "")
        )

        val adapter: WalletListAdapter =
            rewardDialog.adapter
        if (adapter.selectedPosition < rewardDialog.adapter.items.size) {
            val item: WithdrawItem = rewardDialog.adapter.items[rewardDialog.adapter.selectedPosition]
            WalletManager.withdraw(item, CoinRewardDialogWithdrawListener(rewardDialog))
        } else {
            Analytics.reportEventF(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            rewardDialog.notifyHostAffirmAction()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper)
        }
    }
}
