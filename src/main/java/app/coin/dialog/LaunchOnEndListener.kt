/*
 * Links the content fade-in to the final coroutine step: when the fade ends, this launches the
 * dialog's delayed animation start.
 */
package app.coin.dialog

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchOnEndListener(private val dialog: CoinRewardDialog2) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A coroutine is needed because delayedAnimationStart suspends, and lifecycleScope cancels
        // it with the dialog's lifecycle.
        dialog.lifecycleScope.launch {
            dialog.delayedAnimationStart()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
