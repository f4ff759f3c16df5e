package app.coin.dialog

import app.util.hideView
import android.animation.Animator

internal class ProgressAnimatorListener(private val fragment: RewardDialogFragment)
    : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.contentView.hideView()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
