package app.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import widget.FontTextAnimators.ScaleUpdateListener
import ads.prefs.AdContainer as TaskRepository
import kotlinx.coroutines.flow.FlowCollector
import app.text.StringDecoder

class CoinValueCollector(private val dialog: CoinRewardDialog) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val text = dialog.binding.amountText.text
        if (text.isEmpty()) {
            dialog.binding.amountText.text = (value / TaskRepository.getConfig().getExchangeRate()).toString()
        } else {
            val textView = dialog.binding.amountText
            var startValue =
                textView.text.toString()
            if (startValue.contains(
                    StringDecoder.decode("", "")
                )
            ) {
                startValue =
                    startValue.replace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
            }
            val animator = ValueAnimator.ofFloat(
                startValue.toFloat(),
                TaskRepository.targetValue(value.toFloat())
            ).setDuration(400)
            val str =
                StringBuilder().append(
                    StringDecoder.decode("", "")
                ).append(
                    StringDecoder.decode("", "")
                )
                    .append("f").toString()
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(ScaleUpdateListener(textView, str))
            animator.start()
        }
    }
}
