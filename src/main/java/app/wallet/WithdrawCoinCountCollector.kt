package app.wallet

import app.util.roundFloat
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

class WithdrawCoinCountCollector(
    private val activity: WithdrawActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.coinCount.text = "$value"
        val percent = activity.getString(
            R.string.Dy578yD7yyy,
            "${(value / 10000f).roundFloat(2)}"
        )
        activity.binding.percentText.text = percent
    }
}
