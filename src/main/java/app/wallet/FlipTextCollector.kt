package app.wallet

import flipper.TextFlipAdapterImpl
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

class FlipTextCollector(private val activity: RewardCenterActivity) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val textFlipAdapter = TextFlipAdapterImpl(activity)
        val newData = value.map { activity.getString(R.string.withdraw_flip_text, (10..30).random(), it) }
        textFlipAdapter.setData(newData)
        activity.binding.flipper.setAdapter(textFlipAdapter)
        activity.binding.flipper.startFlipping()
    }
}
