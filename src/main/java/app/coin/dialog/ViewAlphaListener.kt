/*
 * Fades the dialog's content views in together, driven by the 0.3-to-1 animator that
 * ScaleChainListener builds.
 */
package app.coin.dialog

import android.animation.ValueAnimator

// Applies the animated alpha value to all content views of the dialog.
class ViewAlphaListener(
    private val dialog: CoinRewardDialog2,
    private val valueAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * All seven views get the same value on every frame, so they keep equal opacity. The animator
     * uses the default ease-in-out interpolator, so at 75 ms the alpha is 0.3 + 0.7 × 0.5 = 0.65.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        dialog.binding.noviceLazy.alpha = valueAnimator.animatedValue as Float
        dialog.binding.closeView.alpha = valueAnimator.animatedValue as Float
        dialog.binding.FACTORY.alpha = valueAnimator.animatedValue as Float
        dialog.binding.coinNum.alpha = valueAnimator.animatedValue as Float
        dialog.binding.badgeView.alpha = valueAnimator.animatedValue as Float
        dialog.binding.hintView.alpha = valueAnimator.animatedValue as Float
        dialog.binding.subtitleView.alpha = valueAnimator.animatedValue as Float
    }
}
