package app.wallet

import app.text.StringDecoder
import task.AdTaskResult

internal suspend fun WalletActivity.handleTaskResult(taskCompletedMessage: AdTaskResult) {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        rewardCoinsFrom(taskCompletedMessage.coinNum)
    }
}
