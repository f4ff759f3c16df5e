package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.player.PlayerController
import app.quest.StepStatus
import app.coin.dialog.RewardListener
import app.text.StringDecoder
import app.util.setVisible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PlayerControllerFactory : () -> PlayerController {
    override fun invoke(): PlayerController = PlayerController()
}

class CountCollector(private val fragment: WheelFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        with(fragment.binding) {
            hintText.text = fragment.getString(R.string.wheelHintText, 1)
            countText.text = fragment.getString(R.string.wheelStepText, value)
        }
    }
}

class CountCollectTask(private val fragment: WheelFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.watchedCount.collect(CountCollector(fragment))
    }
}

class StepsCollector(private val fragment: WheelFragment) : FlowCollector<List<StepStatus>> {
    override suspend fun emit(value: List<StepStatus>) {
        fragment.adapter.updateItems(value, true)
    }
}

class StepsCollectTask(private val fragment: WheelFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.steps.collect(StepsCollector(fragment))
    }
}

class CheckedCollector(private val fragment: WheelFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.autoSpinSwitch.isChecked = value
    }
}

class RotateAnimatorListener(private val fragment: WheelFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // three full turns plus the extra angle
        val end = fragment.binding.wheelImage.rotation + 1080f + fragment.angle
        val animator = ObjectAnimator.ofFloat(
            fragment.binding.wheelImage,
            StringDecoder.decode("", ""),
            fragment.binding.wheelImage.rotation,
            end,
        )
        animator.duration = 2500
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    fragment.angle = 0f
                    fragment.binding.spinButton.isClickable = true
                    fragment.binding.pulseView.setVisible()
                    fragment.binding.pulseView.startPulse()
                }
            },
        )
        animator.start()
        fragment.presenter.playSound(com.b.w.mobile.ui.core.R.raw.spinSound, 0)
        ViewCompat.animate(fragment.binding.centerIcon).scaleX(1.2f).scaleY(1.2f).setDuration(400)
            .start()
        fragment.lifecycleScope.launch {
            delay(2100L)
            ViewCompat.animate(fragment.binding.centerIcon).scaleX(1f).scaleY(1f).setDuration(400)
                .start()
        }
    }
}

class RewardHandler(
    private val fragment: WheelFragment,
    private val rewarded: Ref.BooleanRef,
) : RewardListener {
    override fun onReward() {
        fragment.pulseAnimator.start()
        fragment.canSpin = true
        rewarded.element = true
    }
}
