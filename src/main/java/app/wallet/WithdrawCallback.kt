package app.wallet

import app.ads.events.Analytics
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.DialogFactory.createCashDialog
import events.AdTaskResult
import ads.prefs.AdContainer as TaskRepository
import utils.roundDouble
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.log.Logger
import app.text.StringDecoder
import tags.Tags as TextHelper

class WithdrawCallback(private val container: CoinRewardFragment) :
    WithdrawCallback2 {
    override fun onResult(
        withdrawErrorCode: WithdrawErrorCode,
        withdrawItemData: WithdrawItem
    ) {
        Analytics.reportEvent(
            StringDecoder.decode("", "")
        )
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            container.notifyHostAffirmAction()
            val activity: FragmentActivity? = container.activity
            if (activity != null) {
                val dialog = createCashDialog(
                    (withdrawItemData.cash / TaskRepository.getConfig().getExchangeRate()).toDouble().roundDouble(1).toString()
                )
                dialog.show(
                    activity.supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            }
            // An index of -1 means nothing is selected, so the first item is used
            if (container.adapter.items[if (container.adapter.selectedIndex == -1) 0 else container.adapter.selectedIndex].fakeNovice) {
                WalletManager.refresh()
                val result = AdTaskResult("", 0)
                MessageBus.get(DelayedTaskQueue::class.java)
                    .put(
                        AdTaskResult::class.java.name,
                        result,
                        0L
                    )
                val event = AdEventPayload()
                MessageBus.get(DelayedTaskQueue::class.java)
                    .put(
                        AdEventPayload::class.java.name,
                        event,
                        0L
                    )
            }
        } else {
            Analytics.reportEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            container.notifyHostAffirmAction()
            Logger.d("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", TextHelper)
        }
    }
}
