package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.text.StringDecoder

/** The full-screen reward card dialogs: the reward layout over the whole screen, [cancelable] or not. */
abstract class BaseFullScreenDialog(private val cancelable: Boolean) : AgreementDialogFragment<FullRewardBinding>() {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.9f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FullRewardBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setCancelableOnTouchOutside(cancelable)
        isCancelable = cancelable
    }

    /** A repeating pulse (1 to 1.1 and back) over [views]. */
    fun createPulseAnimator(vararg views: View): Animator = ValueAnimator.ofFloat(1f, 1.1f).apply {
        addUpdateListener { animator -> views.forEach { it.scaleX = animator.animatedValue as Float; it.scaleY = animator.animatedValue as Float } }
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        duration = 500
    }
}
