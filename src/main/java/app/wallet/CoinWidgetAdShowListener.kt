package app.wallet

import ads.prefs.AdContainer as TaskRepository
import app.reward.AdTaskResult as DialogCallbacks
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.log.Logger
import app.text.StringDecoder
import tags.Tags as TextHelper
import utils.roundDouble
import com.b.w.mobile.ui.core.DialogFactory

internal class CoinWidgetAdShowListener(private val coinWidget: CoinWidgetFragment) : WithdrawCallback2 {

    override fun onResult(errorCode: WithdrawErrorCode, item: WithdrawItem) {
        Analytics.trackEvent(StringDecoder.decode("", ""))
        if (errorCode === WithdrawErrorCode.SUCCESS) {
            coinWidget.notifyHostAffirmAction()
            val activity = coinWidget.activity
            if (activity != null) {
                val cash = item.cash / TaskRepository.getConfig().getCoinRate().toDouble()
                val dialog: BaseBindingDialogFragment<*> = DialogFactory.createCashDialog(cash.roundDouble(1).toString())
                dialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("", ""))
            }
            // Fall back to the first item when nothing is selected
            val index = if (coinWidget.adapter.selectedPosition == -1) 0 else coinWidget.adapter.selectedPosition
            if (coinWidget.adapter.items.get(index).fakeNovice) {
                WalletManager.refresh()
                val event = DialogCallbacks("", 0)
                val name = DialogCallbacks::class.java.getName()
                MessageBus.get(DelayedTaskQueue::class.java).enqueue(name, event, 0L)
                val payload = AdEventPayload()
                val queue: DelayedTaskQueue = MessageBus.get(DelayedTaskQueue::class.java)
                val name1 = AdEventPayload::class.java.name
                queue.enqueue(name1, payload, 0L)
            }
        } else {
            Analytics.trackEvent(StringDecoder.decode("", ""))
            coinWidget.notifyHostAffirmAction()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", TextHelper)
        }
    }
}
