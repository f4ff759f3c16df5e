package app.wallet

import app.flow.FlowTicker
import app.databinding.DialogLoadingBinding
import app.util.StatusBarUtils
import app.text.StringDecoder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoadingDialog : BaseBindingDialogFragment<DialogLoadingBinding>() {

    companion object {
        fun newInstance(): LoadingDialog = LoadingDialog()
    }

    override fun getLogTag(): String = StringDecoder.decode(
            "",
            "",
        )

    override fun getDimAmount(): Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = false
        val spin = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { binding.spinner.rotation = it.animatedValue as Float }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val pulse = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { it ->
                val v = it.animatedValue as Float
                binding.ringView.alpha = v; binding.dotView.alpha = v; binding.centerView.alpha = v
            }
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        val pop = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { it ->
                val v = it.animatedValue as Float
                binding.pulseView.scaleX = v
                binding.pulseView.scaleY = v
                binding.pulseView.alpha = v
            }
            interpolator = OvershootInterpolator()
            duration = 300
            // The spinning and pulsing loops start once the pop-in animation has finished
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    spin.start(); pulse.start()
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        pop.start()

        var counter = 100
        lifecycleScope.launch(Dispatchers.IO) {
            FlowTicker.tickerFlow(30.toDuration(DurationUnit.MILLISECONDS), period = counter).onEach {
                    binding.progressBar.progress = 100 - counter
                    counter--
                }.onCompletion {
                    pop.cancel(); spin.cancel(); pulse.cancel()
                    dismissAllowingStateLoss()
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
