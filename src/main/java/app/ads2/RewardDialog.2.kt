package app.ads2

import ads.flyweight.AdFlyweight
import ads.prefs.TaskManager
import ads.session.UserSession
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.base.AppConfig
import app.wallet.WalletRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.CountDownHelper
import PrileRen.ViewUtils

/**
 * Shows the reward layout after a short delay and plays the scale animation on it.
 */
class PulseAnimationCoroutine(
    private val outer: RewardDialog,
    private val noviceReward: Int
) {
    suspend fun run(scope: CoroutineScope) {
        delay(180L)

        ViewUtils.show(RewardDialog.bindingOf(outer).rewardLayout)

        // The scale starts at 0.75, overshoots to 1.1 and settles at 1.0, all within the 450 ms
        // duration.
        val animator = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f)

        animator.apply {
            duration = 450L
            interpolator = LinearInterpolator()

            addUpdateListener(AnimatorUpdateListener(outer, this))
            addListener(ProgressAnimatorListener(noviceReward, outer))
        }.start()
    }
}

/**
 * Writes the converted reward amount once the scale animation ends.
 */
class ProgressAnimatorListener(
    private val noviceReward: Int,
    private val outer: RewardDialog
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        with(animator) {
            // Multiples of 100 use integer division, everything else is shown as a float
            if (noviceReward % 100 == 0) {
                RewardDialog.bindingOf(outer).amountView.setAmountText(
                    (noviceReward / AppConfig.getConfig().exchangeRate).toString()
                )
            } else
                RewardDialog.bindingOf(outer).amountView.setAmountText(
                    (noviceReward.toFloat() / AppConfig.getConfig().exchangeRate).toString()
                )

            // launchWhenResumed holds the reveal step while the dialog is not resumed, so the
            // one-second delay and countdown run only once it is resumed again.
            outer.lifecycleScope.launchWhenResumed {
                RewardRevealCoroutine(outer).run()
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}

class AnimationEndLauncher(
    private val outer: RewardDialog,
    private val noviceReward: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Launching in lifecycleScope cancels the pending delay and animation start if the dialog
        // is destroyed before it runs.
        outer.lifecycleScope.launch {
            PulseAnimationCoroutine(outer, noviceReward).run(this)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}

/**
 * After one second pulses the reward icon, starts the shine view and
 * starts a six step countdown for the close view.
 */
class RewardRevealCoroutine(private val outer: RewardDialog) {
    suspend fun run() {
        delay(1_000)

        outer.createPulseAnimator(
            RewardDialog.bindingOf(outer).rewardIcon
        ).start()

        ViewUtils.show(RewardDialog.bindingOf(outer).shineView)
        RewardDialog.bindingOf(outer).shineView.play()

        ViewUtils.show(RewardDialog.bindingOf(outer).closeView)

        // The close view is shown first so the six-step countdown runs while it is visible.
        CountDownHelper.countDown(
            6,
            outer.lifecycleScope,
            ClickIfClickableAction(outer),
            onFinish = CountdownFinishAction(outer)
        )
    }
}

class InterstitialDisplayCoroutine {
    suspend fun run() {
        // claimTask suspends until it returns, so the wallet refresh always starts after the claim
        // call finishes.
        TaskManager.claimTask(false)
        WalletRepository.refresh(
            UserSession.getCurrent()
        )
    }
}

/**
 * Resumes the waiting coroutine with the loaded ad, or with null on failure.
 */
class AdLoadCallback(private val continuation: Continuation<AdFlyweight?>) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // A Continuation may be resumed only once, so a listener that reports both load and
        // failure, or either twice, throws IllegalStateException.
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}

/**
 * Resumes the waiting coroutine with the loaded ad, or with null on failure.
 */
class AdLoadCallbackB(private val continuation: Continuation<AdFlyweight?>) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // As above, this must be the only resume for this continuation.
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}
