/*
 * Runs the last step of the dialog's entrance sequence: after a short pause it shows firstResume,
 * fades the image in, and starts the countdown timer.
 */
package app.coin.dialog

import app.util.showView
import kotlinx.coroutines.delay
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

suspend fun CoinRewardDialog2.delayedAnimationStart() {
    // This runs in lifecycleScope, so destroying the dialog during the 150 ms pause cancels every
    // later step.
    delay(150)
    showView(binding.firstResume)
    val animSet =
        animateViewsIn(arrayOf(binding.imageView))
    animSet.start()
    countdownTimer.start()
}

// Fades the views in together over 300 ms.
private fun animateViewsIn(views: Array<View>): Animator = AnimatorSet().apply {
    duration = 300
    playTogether(views.map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) })
}
