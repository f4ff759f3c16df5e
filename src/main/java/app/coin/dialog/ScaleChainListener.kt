/*
 * Second link of the entrance chain, attached to the scale animation that scaleStart runs.
 */
package app.coin.dialog

import app.util.showView
import android.animation.Animator
import android.animation.ValueAnimator

// Once the scale-in ends, fades the remaining content in.
class ScaleChainListener(private val dialog: CoinRewardDialog2) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // countdownLazy is made visible before the fade, so it appears at once.
        showView(dialog.binding.countdownLazy)
        // Alpha starts at 0.3, so the content views jump to 30% opacity on the first frame and
        // reach full opacity after 150 ms.
        ValueAnimator.ofFloat(.3f, 1f).apply {
            duration = 150
            addUpdateListener(ViewAlphaListener(dialog, this))
            // The end of this fade starts the next step of the chain.
            addListener(LaunchOnEndListener(dialog))
            start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
