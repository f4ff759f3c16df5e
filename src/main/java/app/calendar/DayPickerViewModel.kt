package app.calendar

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.AppViewModel as BaseViewModel
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DayPickerViewModel(application: Application) : BaseViewModel(application) {

    val labels: List<String> by lazy {
        listOf(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")
        )
    }

    val labelsFlow = MutableStateFlow(labels)

    val days = listOf(
        Day(1, StringDecoder.decode("", ""), 0),
        Day(2, StringDecoder.decode("", ""), 0),
        Day(3, StringDecoder.decode("", ""), 0),
        Day(4, StringDecoder.decode("", ""), 0),
        Day(5, StringDecoder.decode("", ""), 0),
        Day(6, StringDecoder.decode("", ""), 0),
        Day(7, StringDecoder.decode("", ""), 0)
    )

    val daysFlow = MutableStateFlow(days)

    fun refreshDays() {
        viewModelScope.launch(Dispatchers.IO) {
            val dayNums = TrialTracker.parseDigits()
            if (dayNums.isNotEmpty()) {
                dayNums.forEach {
                    days[it - 1].state = 2
                }
            }
            var resultInt = TrialTracker.daysSinceStart() + 1
            if (resultInt in 1..7 && !dayNums.contains(resultInt)) {
                days[resultInt - 1].state = 1
            }
            daysFlow.value = days
        }
    }
}
