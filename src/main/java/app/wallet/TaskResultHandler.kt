package app.wallet

import app.text.StringDecoder
import task.AdTaskResult

internal suspend fun CoinWidgetActivity.handleTaskResult(taskCompletedMessage: AdTaskResult) {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        addCoins(taskCompletedMessage.amount)
    }
}
