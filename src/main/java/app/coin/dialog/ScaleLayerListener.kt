/*
 * Copies the scale animator's current value to both axes of the started view, so it scales
 * uniformly.
 */
package app.coin.dialog

import android.animation.ValueAnimator

class ScaleLayerListener(
    private val dialog: CoinRewardDialog2,
    private val valueAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // This reads the constructor's animator, not the callback argument; scaleStart passes the
        // same instance.
        dialog.binding.started.scaleX = valueAnimator.animatedValue as Float
        dialog.binding.started.scaleY = valueAnimator.animatedValue as Float
    }
}
