package app.wallet

import Jo8oJooo486.A0kkkk98Ak_2 as TextFlipAdapterImpl
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

class FlipTextCollector(private val activity: RewardCenterActivity) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val textFlipAdapter = TextFlipAdapterImpl<String>(activity)
        val newData = value.map { activity.getString(R.string.withdraw_flip_text, (10..30).random(), it) }
        textFlipAdapter.A369ff8ffAf(newData)
        activity.binding.flipper.A369ff8ffAf(textFlipAdapter)
        activity.binding.flipper.startFlipping()
    }
}
