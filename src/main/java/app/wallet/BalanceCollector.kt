package app.wallet

import widget.FontTextAnimators.ScaleUpdateListener as CountUpdateListener
import ads.prefs.AdContainer as TaskRepository
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class BalanceCollector(private val activity: RewardCenterActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (activity.binding.textView.text.isEmpty()) {
            activity.binding.textView.text = (value / TaskRepository.getConfig().getExchangeRate()).toString()
        } else {
            val targetView = activity.binding.textView
            ValueAnimator.ofFloat(targetView.text.toString().toFloat(), TaskRepository.targetValue(value.toFloat())).setDuration(400L).apply {
                val pattern = StringDecoder.decode("", "") + StringDecoder.decode("", "") + "f"
                interpolator = AccelerateInterpolator()
                addUpdateListener(CountUpdateListener(targetView, pattern))
                start()
            }
        }
    }
}
