package app.analytics

import app.storage.Preferences
import app.reward.RewardTable
import app.text.StringDecoder
import app.wallet.WalletManager
import kotlinx.coroutines.flow.MutableStateFlow

object GameStore {
    val KEY_COINS: String = StringDecoder.decode("", "")
    private val KEY_TUTORIAL: String = StringDecoder.decode("", "")
    private val KEY_TUTORIAL_DONE: String = StringDecoder.decode("", "")
    var lastTitle: String = StringDecoder.decode("", "")
    var lastMessage: String = StringDecoder.decode(
        "",
        ""
    )

    val coins: Long
        get() {
            val currentMoney = WalletManager.balance.value
            return currentMoney * 1L
        }

    fun resetTutorial() {
        Preferences.getInstance().putBoolean(KEY_TUTORIAL_DONE, false)
    }

    fun addCoins(addMoney: Long) {
        val flow: MutableStateFlow<Int> = WalletManager.balance
        flow.value = flow.value + addMoney.toInt()
    }

    fun hasEnoughCoins() = coins >= 50000L

    val isTutorialDone: Boolean
        get() = Preferences.getInstance().getBoolean(KEY_TUTORIAL_DONE, true)

    fun getTaskReward(completeTaskNum: Int): Int {
        return RewardTable.getReward(completeTaskNum)
    }

    // 获取游戏进度
    val completedTaskCount: Int
        get() = Preferences.getInstance().getInt(
            StringDecoder.decode("", ""),
            0
        )

    val level: Int
        get() = getLevel(completedTaskCount)

    private fun getLevel(taskCount: Int): Int {
        return when (taskCount) {
            0 -> {
                return 1
            }

            in 1 .. 2 -> {
                return 2
            }

            in 3 .. 5 -> {
                return 3
            }

            in 6 .. 10 -> {
                return 4
            }

            in 11 .. 20 -> {
                return 5
            }

            in 21 .. 50 -> {
                return 6
            }

            in 51 .. 100 -> {
                return 7
            }

            in 101 .. 200 -> {
                return 8
            }

            in 201 .. 320 -> {
                return 9
            }

            in 321 .. 470 -> {
                return 10
            }

            in 471 .. 600 -> {
                return 11
            }

            in 601 .. 800 -> {
                return 12
            }

            in 801 .. 1200 -> {
                return 13
            }

            in 1201 .. 1800 -> {
                return 14
            }

            in 1800 .. 3000 -> {
                return 15
            }

            in 3001 .. Int.MAX_VALUE -> {
                return 16
            }

            else -> {
                return 1
            }
        }
    }
}
