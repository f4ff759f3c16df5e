/*
 * Starts the dialog's entrance chain by showing the started view and popping it in with an
 * overshoot.
 */
package app.coin.dialog

import app.util.showView
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

fun CoinRewardDialog2.scaleStart() {
    showView(binding.started)
    // With a linear interpolator and three keyframes, the scale goes from 0.75 to 1.1 over the
    // first 300 ms, then back to 1.0.
    ValueAnimator.ofFloat(.75f, 1.1f, 1f).apply {
        duration = 600
        interpolator = LinearInterpolator()
        addUpdateListener(ScaleLayerListener(this@scaleStart, this))
        addListener(ScaleChainListener(this@scaleStart))
        start()
    }
}
