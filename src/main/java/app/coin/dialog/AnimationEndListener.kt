package app.coin.dialog

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AnimationEndListener(private val dialog: CoinRewardDialog2) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // continue in the dialog's lifecycle scope once the animation is complete
        dialog.lifecycleScope.launch { CollectStateAfterDelay(dialog)() }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
