package app.coin.dialog

import app.bus.DelayedTaskQueue
import app.wallet.WalletPlaceholder

object AdRequests {

    fun requestAd(
        tag: String,
        description: String,
        source: String,
        alarm: DelayedTaskQueue,
        threadName: String,
        config: Any,
        delay: Long
    ) {
        alarm.enqueue(threadName, config, delay)
    }
}
