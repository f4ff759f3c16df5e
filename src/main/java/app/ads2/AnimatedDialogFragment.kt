package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import app.ads2.RewardLimits as AdConfig
import app.ads2.FirstTaskStore as ZeroStrings
import app.base.BaseBindingDialogFragment
import app.coin.dialog.AdRequests
import app.text.StringDecoder
import app.wallet.WalletPlaceholder

import app.util.setVisible

import app.bus.DelayedTaskQueue
import app.bus.MessageBus as ServiceRegistry

import app.ads2.DialogFragmentBinding

import sound.SoundManager

import com.b.w.mobile.ui.core.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimatedDialogFragment : BaseBindingDialogFragment<DialogFragmentBinding>() {

    override fun getLogTag(): String {
        return StringDecoder.decode("",
            "")
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentBinding {
        return DialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = false

        SoundManager.play(R.raw.dialog_sound)

        val amount = AdConfig.getLimits().amount

        val unitText = (amount/100.0F).toString()
        if (amount % 100 == 0) {
            binding.counter.setText(ZeroStrings.zeroString((amount / 100).toString().length), false)
        } else {
            val intText = unitText.split(StringDecoder.decode("", ""))
            binding.counter.setText(ZeroStrings.zeroString(intText.get(0).length) + "." + ZeroStrings.zeroString(intText.get(1).length), false)
        }

        if (amount % 100 ==  0) {
            binding.counter.setText((amount / AdConfig.getLimits().unit).toString(), false)
        }else{
            binding.counter.setText((amount.toFloat() / AdConfig.getLimits().unit.toFloat()).toString(), false)
        }

        lifecycleScope.launch {
            delay(500)
            binding.contentView.setVisible()
            val alphaAnimator = ValueAnimator.ofFloat(0.2f, 1.0f).apply {
                duration = 150
                addUpdateListener { animator ->
                    binding.contentView.alpha = animator.animatedValue as Float
                }
            }

            val scaleAnimator = ValueAnimator.ofFloat(0.7f, 1f).apply {
                duration = 250
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    binding.layer.scaleX = animator.animatedValue as Float
                    binding.layer.scaleY = animator.animatedValue as Float
                }
            }

            alphaAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {

                    lifecycleScope.launch {
                        delay(180)
                        binding.layer.setVisible()
                        scaleAnimator.start()
                    }

                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })


            alphaAnimator.start()
        }

        binding.closeButton.setOnClickListener { view ->
            view.isClickable = false
            dismissAllowingStateLoss()
            ServiceRegistry.get(DelayedTaskQueue::class.java).schedule(EmptyStubOne::class.java.name, EmptyStubOne(), 0L)

            AdRequests.requestAd("", "",
                WalletPlaceholder::class.java.name, ServiceRegistry.get(DelayedTaskQueue::class.java),WalletPlaceholder::class.java.name, WalletPlaceholder(), 0)
        }

        setCancelableOnTouchOutside(false)
        isCancelable = false

    }
}
