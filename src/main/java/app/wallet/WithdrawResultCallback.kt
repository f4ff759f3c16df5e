package app.wallet

import app.ads.events.Analytics
import app.ads.tasks.AdTaskResult
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.log.Logger
import ads.prefs.AdContainer as TaskRepository
import app.text.StringDecoder
import app.toast.Toaster
import utils.roundDouble as percent
import com.b.w.mobile.ui.core.DialogFactory

class WithdrawResultCallback(private val activity: CoinWidgetActivity) : WithdrawCallback2 {
    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        Analytics.reportEvent(StringDecoder.decode("", ""))
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            activity.resetAds()

            activity?.let { activity ->
                DialogFactory
                    .createCashDialog(withdrawItemData.cash.div(TaskRepository.getConfig().getCoinRate().toDouble()).percent(1).toString())
                    .show(
                        activity.supportFragmentManager,
                        StringDecoder.decode("", ""))
            }

            if (activity.adapter.items[activity.adapter.selectedPosition].fakeNovice) {
                WalletManager.refresh()
                val taskResult = AdTaskResult("", 0)
                MessageBus.get(DelayedTaskQueue::class.java).schedule(AdTaskResult::class.java.name, taskResult, 0L)
                val payload = AdEventPayload()
                MessageBus.get(DelayedTaskQueue::class.java).schedule(AdEventPayload::class.java.name, payload, 0L)
            }
        } else {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            activity.resetAds()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
        }
    }
}
