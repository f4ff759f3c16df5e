package app.wallet

import app.base.BaseBindingDialogFragment as BaseDialogFragment
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import com.b.w.mobile.ui.core.DialogFactory
import app.log.Logger
import config.WalletConfigHolder
import tasks.AdTaskResult
import app.text.StringDecoder
import app.toast.Toaster
import utils.roundDouble

internal class RewardCenterWithdrawCallback(private val activity: RewardCenterActivity) :
    WithdrawCallback2 {
    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            activity.hideWithdrawProgress()
            val dialog: BaseDialogFragment<*> = DialogFactory.createCashDialog(
                roundDouble(
                    (withdrawItemData.cash / WalletConfigHolder.getExchangeRate()).toDouble(),
                    1
                ).toString()
            )
            dialog.show(
                activity.supportFragmentManager,
                StringDecoder.decode("", "")
            )
            if (activity.adapter.items[activity.adapter.selectedPosition].fakeNovice) {
                WalletManager.refresh()
                MessageBus.get(DelayedTaskQueue::class.java).post(
                    AdTaskResult::class.java.name, AdTaskResult("", 0), 0
                )
            }
        } else {
            activity.hideWithdrawProgress()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
        }
    }
}
