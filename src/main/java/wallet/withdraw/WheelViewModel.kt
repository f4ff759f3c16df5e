package wallet.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import listener.OnFinishedListener

/** The reward wheel: its cells (position to amount in cents) and the highlighted cell. */
class WheelViewModel : ViewModel() {
    val items = MutableStateFlow(List(9) { it to 0 })
    val selectedIndex = MutableStateFlow(-1)

    /** Runs the highlight three rounds, slowing down, and stops on the last cell showing [amount]; then [listener] hears it. */
    fun spinTo(amount: Int, listener: OnFinishedListener) = viewModelScope.launch {
        val size = items.value.size
        items.value = items.value.map { if (it.first == size - 1) it.first to amount else it }
        for (step in 0 until size * 3) {
            selectedIndex.value = step % size
            delay(50L + step * 5L)
        }
        listener.onFinished()
    }
}
