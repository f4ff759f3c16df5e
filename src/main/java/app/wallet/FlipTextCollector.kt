package app.wallet

import com.gongwen.marqueen.SimpleMF as TextFlipAdapterImpl
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

class FlipTextCollector(private val activity: RewardCenterActivity) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val textFlipAdapter = TextFlipAdapterImpl<String>(activity)
        val newData = value.map { activity.getString(R.string.withdraw_flip_text, (10..30).random(), it) }
        textFlipAdapter.setData(newData)
        activity.binding.flipper.setMarqueeFactory(textFlipAdapter)
        activity.binding.flipper.startFlipping()
    }
}
