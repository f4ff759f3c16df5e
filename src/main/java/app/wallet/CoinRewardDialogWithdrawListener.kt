package app.wallet

import ads.prefs.AdTaskResult
import ads.prefs.AdContainer as TaskRepository
import app.ads.events.Analytics
import app.bus.MessageBus
import app.bus.DelayedTaskQueue
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper
import utils.roundDouble
import com.b.w.mobile.ui.core.DialogFactory

class CoinRewardDialogWithdrawListener(private val rewardDialog: CoinRewardDialog) :
    WithdrawCallback2 {

    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        Analytics.reportEventF(
            StringDecoder.decode("", "")
        )
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            rewardDialog.notifyHostAffirmAction()

            rewardDialog.activity?.let {
                val dialog = DialogFactory.createCashDialog(roundDouble(
                    (withdrawItemData.cash / TaskRepository.getConfig().getExchangeRate()).toDouble(), 1).toString())
                dialog.show(
                    it.supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            }

            val selectedItem: WithdrawItem = rewardDialog.adapter.items[rewardDialog.adapter.selectedPosition]
            if (selectedItem.fakeNovice) {
                WalletManager.refresh()
                val taskResult = AdTaskResult("", 0)
                MessageBus.get(DelayedTaskQueue::class.java)
                    .schedule(AdTaskResult::class.java.name, taskResult, 0L)
                val placeholder = WalletPlaceholder()
                MessageBus.get(DelayedTaskQueue::class.java)
                    .schedule(WalletPlaceholder::class.java.name, placeholder, 0L)
            }
        } else {
            Analytics.reportEventF(
                StringDecoder.decode("", "")
            )
            rewardDialog.notifyHostAffirmAction()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper)
        }
    }

}
