package app.wallet

import widget.FontTextAnimators as TextAnimations
import ads.prefs.AdContainer as TaskRepository
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import convert.CashConverter
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class AmountCollector(private val owner: WithdrawDialogFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val amountView = owner.binding.balanceText
        if (amountView.text.isEmpty()) {
            owner.binding.balanceText.text =
                (value / TaskRepository.getConfig().getExchangeRate())
                    .toString()
        } else {
            val chunks = amountView.text.toString().let {
                if (it.contains(StringDecoder.decode("", "")))
                    it.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                else it
            }.toFloat()
            val target = CashConverter.convert(TaskRepository.getConfig(), value.toFloat())
            ValueAnimator.ofFloat(chunks, target).setDuration(400).apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener(
                    TextAnimations.ScaleUpdateListener(amountView, StringDecoder.decode("", "") + StringDecoder.decode("", "") + "f"))
                start()
            }
        }
    }
}
