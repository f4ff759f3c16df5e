package anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/** Dialog entrance: the view pops from nothing to full size with a slight overshoot. */
fun View.createDialogPopAnimator(): Animator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
    ).apply {
        duration = 400L
        interpolator = OvershootInterpolator()
    }

@JvmName("dialogPopAnimatorOf")
fun createDialogPopAnimator(view: View): Animator = view.createDialogPopAnimator()

private fun View.pulse(to: Float, period: Long): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, to, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, to, 1f)
    ).apply {
        duration = period
        repeatCount = ValueAnimator.INFINITE
    }

/** Buttons "breathe": each shrinks a little and comes back, over and over. */
fun Array<out View>.createButtonsPressAnimator(): AnimatorSet =
    AnimatorSet().apply { playTogether(map { it.pulse(0.9f, 1000L) }) }

@JvmName("buttonsPressAnimatorOf")
fun createButtonsPressAnimator(vararg views: View): AnimatorSet = views.createButtonsPressAnimator()

/** Buttons grow a little and come back, over and over. */
fun Array<out View>.createButtonsGrowAnimator(): AnimatorSet =
    AnimatorSet().apply { playTogether(map { it.pulse(1.1f, 1000L) }) }

@JvmName("buttonsGrowAnimatorOf")
fun createButtonsGrowAnimator(vararg views: View): AnimatorSet = views.createButtonsGrowAnimator()

/** A hand taps over and over while the wave beneath it spreads out and fades. */
fun createHandWaveAnimatorSet(hand: View, wave: View): AnimatorSet {
    val tap = ObjectAnimator.ofPropertyValuesHolder(
        hand,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.85f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.85f, 1f)
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
    }
    val ripple = ObjectAnimator.ofPropertyValuesHolder(
        wave,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.5f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.5f),
        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
    }
    return AnimatorSet().apply { playTogether(tap, ripple) }
}
