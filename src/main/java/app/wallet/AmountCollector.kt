package app.wallet

import ads.events.TextAnimations
import ads.prefs.AdContainer as TaskRepository
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.coin.dialog.convertAmount
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class AmountCollector(private val owner: WithdrawDialogFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val amountView = WithdrawDialogFragment.getBinding(owner)
            .amountView
        if (amountView.text.isEmpty()) {
            WithdrawDialogFragment.getBinding(owner).amountView.text =
                (value / TaskRepository.config().exchangeRate())
                    .toString()
        } else {
            val chunks = amountView.text.toString().let {
                if (it.contains(StringDecoder.decode("", "")))
                    it.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                else it
            }.toFloat()
            val target = TaskRepository.convertAmount(value)
            ValueAnimator.ofFloat(chunks, target).setDuration(400).apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener(
                    TextAnimations.FormatUpdateListener(amountView, StringDecoder.decode("", "") + StringDecoder.decode("", "") + "f"))
                start()
            }
        }
    }
}
