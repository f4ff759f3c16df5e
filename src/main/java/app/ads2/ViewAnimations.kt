package app.ads2

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** A loading view's spin: turns around its centre until cleared. */
fun View.startAnimation() = startAnimation(
    RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
)

/** Starts the countdown ring's animation (an animated background), if it has one. */
fun View.startCountdown() {
    (background as? android.graphics.drawable.Animatable)?.start()
}
