package app.wallet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The reward-ad dialogs' state: the item's coins, ads watched so far and the ads it takes. */
class RewardViewModel : ViewModel() {
    val coinCount = MutableStateFlow(0)
    val progress = MutableStateFlow(0)
    val goal = MutableStateFlow(0)

    // The same flows under the names RewardAdDialog and RewardAdFragment read them by
    val coinFlow get() = coinCount
    val progressFlow get() = progress
    val totalFlow get() = goal
    val coinCountFlow get() = coinCount
    val countFlow get() = progress
    val maxCountFlow get() = goal
}
