package widget

import android.animation.ValueAnimator
import android.widget.TextView

/** Update listeners that write an animator's value into a text view. */
object FontTextAnimators {
    /** Shows the animated value through [format] (a String.format pattern). */
    class ScaleUpdateListener(private val textView: TextView, private val format: String) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            textView.text = String.format(format, animation.animatedValue)
        }
    }
}
