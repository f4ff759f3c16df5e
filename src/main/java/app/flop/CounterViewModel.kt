package app.flop

import ads.session.AdClock as ServerClock
import app.base.AppViewModel as BaseViewModel
import app.storage.Preferences
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import app.util.startOfHour
import app.text.StringDecoder

class CounterViewModel(application: Application) : BaseViewModel(application) {

    private val maxCount = 5

    private val countKeyPrefix =
        StringDecoder.decode("", "")
    private val flagKey =
        StringDecoder.decode("", "")

    val count =
        MutableStateFlow(
            Preferences.get().getInt(
                (countKeyPrefix +
                    startOfHour(
                        ServerClock.serverTime()
                    )).toString(),
                30
            )
        )
    val flag = MutableStateFlow(
        Preferences.get().getBoolean(flagKey, true)
    )

    fun decrementCount() {
        count.value--
        Preferences.get().putInt((countKeyPrefix + startOfHour(ServerClock.serverTime())), count.value)
    }

    fun setFlag(value: Boolean) {
        flag.value = value
        Preferences.get().putBoolean(flagKey, value)
    }

}
