package app.wallet

import codec.StringDecoder
import task.AdTaskResult

internal suspend fun WalletActivity.handleTaskResult(taskCompletedMessage: AdTaskResult) {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        rewardCoinsFrom(taskCompletedMessage.coinNum)
    }
}
