package app.calendar

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import databinding.DialogCountdownBinding
import app.text.StringDecoder

class CountdownDialog : BaseBindingDialogFragment<DialogCountdownBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountdownBinding =
        DialogCountdownBinding.inflate(inflater, container, false)

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        isCancelable = false
        binding.dismissButton.setOnClickListener { dismiss() }
        binding.dismissButton.alpha = 0.5f
        binding.dismissButton.isClickable = false
        startCountdown()
    }

    fun startCountdown() {
        val duration = 3000L
        ValueAnimator.ofInt(3, 0).apply {
            this.duration = duration
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.countdownText.text = StringDecoder.decode("", "").format(value.toString())
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Once the countdown finishes the dismiss button becomes usable
                override fun onAnimationEnd(animation: Animator) {
                    binding.dismissButton.alpha = 1f
                    binding.dismissButton.isClickable = true
                    binding.countdownText.text = StringDecoder.decode("", "")
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    companion object {
        fun newInstance(): CountdownDialog = CountdownDialog()
    }
}
