package ads.events

import android.animation.ValueAnimator
import android.widget.TextView

/** Shows each animated amount in [view], formatted with [pattern]. */
class AmountUpdateListener(private val view: TextView, private val pattern: String) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = String.format(pattern, animation.animatedValue)
    }
}
