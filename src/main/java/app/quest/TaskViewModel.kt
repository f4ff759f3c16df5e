package app.quest

import ads.session.AdClock as ServerClock
import android.app.Application
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import app.storage.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import app.util.startOfHour

class TaskViewModel(application: Application) : BaseViewModel(application) {

    private val resetValue = 5

    private val watchedKey = StringDecoder.decode(
        "",
        ""
    )
    private val claimKey = StringDecoder.decode(
        "",
        ""
    )
    private val remainingKey = StringDecoder.decode(
        "",
        ""
    )
    private val remainderKey = StringDecoder.decode(
        "",
        ""
    )
    private val flagKey = StringDecoder.decode(
        "",
        ""
    )

    val watchedCount = MutableStateFlow(
        Preferences.get()
            .getInt(watchedKey + ServerClock.AdClock.getServerTime().startOfHour(), 0)
    )

    val remainingTimes = MutableStateFlow(
        Preferences.get().getInt(remainingKey + ServerClock.AdClock.getServerTime().startOfHour(), resetValue * 6)
    )

    val remainderTimes = MutableStateFlow(
        Preferences.get().getInt(remainderKey + ServerClock.AdClock.getServerTime().startOfHour(), resetValue)
    )

    val flag = MutableStateFlow(Preferences.get().getBoolean(flagKey, true))

    val steps = MutableStateFlow(
        listOf(
            StepStatus(getStepStatus(1), 1),
            StepStatus(getStepStatus(2), 2),
            StepStatus(getStepStatus(3), 3),
            StepStatus(getStepStatus(4), 4)
        )
    )

    fun resetRemaining() {
        remainingTimes.value = resetValue
        Preferences.get().putInt(remainingKey + ServerClock.AdClock.getServerTime().startOfHour(), remainingTimes.value)
        remainderTimes.value -= 1
        Preferences.get().putInt(remainderKey + ServerClock.AdClock.getServerTime().startOfHour(), remainderTimes.value)
    }

    /** One point for reaching [need] watched times, one more once it has been claimed. */
    fun getStepStatus(need: Int): Int {
        val base = if (watchedCount.value >= need) 1 else 0
        val k = Preferences.get().getBoolean("$claimKey${ServerClock.AdClock.getServerTime().startOfHour()}_$need", false)
        return base + if (k) 1 else 0
    }

    fun setFlag(value: Boolean) {
        flag.value = value
        Preferences.get().putBoolean(flagKey, value)
    }

    fun claimStep(need: Int) {
        Preferences.get().putBoolean("$claimKey${ServerClock.AdClock.getServerTime().startOfHour()}_$need", true)
        steps.value = listOf(
            StepStatus(getStepStatus(1), 1),
            StepStatus(getStepStatus(2), 2),
            StepStatus(getStepStatus(3), 3),
            StepStatus(getStepStatus(4), 4)
        )
    }

    fun sampleValues() {
        listOf(2, 8, 7)
    }

    fun watchAd() {
        watchedCount.value += 1
        Preferences.get().putInt(watchedKey + ServerClock.AdClock.getServerTime().startOfHour(), watchedCount.value)
        remainingTimes.value -= 1
        Preferences.get().putInt(remainingKey + ServerClock.AdClock.getServerTime().startOfHour(), remainingTimes.value)
        steps.value = listOf(
            StepStatus(getStepStatus(1), 1),
            StepStatus(getStepStatus(2), 2),
            StepStatus(getStepStatus(3), 3),
            StepStatus(getStepStatus(4), 4)
        )
    }
}
