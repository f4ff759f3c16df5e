package app.wallet

import app.task.AdTaskResult
import app.text.StringDecoder

fun handleTaskCompleted(fragment: CoinRewardFragment, taskCompletedMessage: AdTaskResult) {
    when (taskCompletedMessage.type) {
        StringDecoder.decode("", "") -> {
            fragment.animateCoins(taskCompletedMessage.amount)
        }
    }
}
