package ads.events

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import app.text.StringDecoder

fun TextView.animateNumber(startNumber: Number = 0f, endNumber: Number, duration: Long) {
    val view = this
    val animator = ValueAnimator.ofFloat(
        startNumber.toFloat(),
        endNumber.toFloat()
    ).setDuration(duration)
    val pattern = StringDecoder.decode("", "") +
            StringDecoder.decode(if (endNumber is Float) "" else "", "") + 'f'
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener { valueAnimator ->
        val lng = String.format(pattern, valueAnimator.animatedValue)
        view.text = lng
    }
    animator.start()
}
