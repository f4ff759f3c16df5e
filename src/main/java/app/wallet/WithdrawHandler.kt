package app.wallet

import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.DialogFactory
import app.coin.dialog.AdRequests
import ads.prefs.AdContainer as TaskRepository
import task.AdTaskResult
import utils.roundDouble
import app.log.Logger
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.text.StringDecoder as DecodeHelper
import app.toast.Toaster

class WithdrawHandler(val fragment: WithdrawDialogFragment) : WithdrawCallback2 {
    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        Analytics.reportEventF(
            DecodeHelper.decode(
                "",
                ""
            )
        )
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            fragment.notifyHostAffirmAction()
            val activity = fragment.activity
            if (activity != null) {
                val cash = withdrawItemData.cash
                val exchangeRate = TaskRepository.getConfig().getExchangeRate()
                val coinDialog: BaseBindingDialogFragment<*> = DialogFactory.createCashDialog(
                    (cash / exchangeRate).toDouble().roundDouble(1).toString()
                )
                val manager = activity.supportFragmentManager
                coinDialog.show(
                    manager,
                    DecodeHelper.decode(
                        "",
                        ""
                    )
                )
            }
            if (fragment.adapter.items[fragment.adapter.selectedPosition].fakeNovice) {
                WalletManager.refresh()
                val adTaskResult = AdTaskResult("", 0)
                MessageBus.getService(DelayedTaskQueue::class.java).enqueue(
                    AdTaskResult::class.java.name,
                    adTaskResult,
                    0L
                )
                val placeholder = WalletPlaceholder()
                val queue = MessageBus.getService(DelayedTaskQueue::class.java)
                val name = WalletPlaceholder::class.java.name
                AdRequests.requestAd(
                    "",
                    "",
                    name,
                    queue,
                    name,
                    placeholder,
                    0L
                )
            }
        } else {
            Analytics.reportEventF(
                DecodeHelper.decode(
                    "",
                    ""
                )
            )
            fragment.notifyHostAffirmAction()
            Logger.log(
                "g7uj1rmFh8XQjtaW\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                Toaster
            )
        }
    }
}
