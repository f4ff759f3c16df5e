package app.wallet

import ads.events.AmountUpdateListener
import ads.prefs.AnalyticsTracker
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.coin.dialog.CoinDialogHelper
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class CoinTextCollector(private val fragment: CoinRewardFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The first value is shown directly; later values animate from the currently shown one
        if (fragment.accessBinding().coinText.text.isEmpty()) {
            fragment.accessBinding().coinText.text = (value / AnalyticsTracker.TaskRepository.tracker.taskManager().rewardValue()).toString()
        } else {
            val view = fragment.accessBinding().coinText
            val oldText = view.text.toString().let { str ->
                if (str.contains(StringDecoder.decode("", ""))) {
                    str.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    str
                }
            }
            val newValue = CoinDialogHelper.toTargetValue(AnalyticsTracker.TaskRepository.tracker, value)
            val animator = ValueAnimator.ofFloat(oldText.toFloat(), newValue)
            animator.duration = 400L
            val prefix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + "f"
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(AmountUpdateListener(view, prefix))
            animator.start()
        }
    }
}
