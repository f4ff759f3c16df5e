package app.wallet

import ads.events.AmountUpdateListener
import ads.prefs.AdContainer as TaskRepository
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class CoinTextCollector(private val fragment: CoinRewardFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The first value is shown directly; later values animate from the currently shown one
        if (fragment.binding.coinText.text.isEmpty()) {
            fragment.binding.coinText.text = (value / TaskRepository.getConfig().getExchangeRate()).toString()
        } else {
            val view = fragment.binding.coinText
            val oldText = view.text.toString().let { str ->
                if (str.contains(StringDecoder.decode("", ""))) {
                    str.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    str
                }
            }
            val newValue = TaskRepository.targetValue(value.toFloat())
            val animator = ValueAnimator.ofFloat(oldText.toFloat(), newValue)
            animator.duration = 400L
            val prefix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + "f"
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(AmountUpdateListener(view, prefix))
            animator.start()
        }
    }
}
