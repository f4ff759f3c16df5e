package app.wallet

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.ads.AdSlotManager
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.databinding.FragmentCashConfirmBinding
import app.util.StatusBarUtils
import app.util.setVisible
import com.b.w.mobile.ui.core.DialogFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashConfirmDialog : BaseBindingDialogFragment<FragmentCashConfirmBinding>() {

    private var cashNum = StringDecoder.decode("", "")

    private val animators = mutableListOf<ValueAnimator>()


    companion object {

        fun create(
            cashNum: String?
        ): CashConfirmDialog {
            return CashConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        cashNum
                    )
                }
            }
        }
    }

    override fun getLogTag(): String =
        StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCashConfirmBinding =
        FragmentCashConfirmBinding.inflate(inflater, container, false)

    override fun setupViews() {
        AdSlotManager.getInstance().showAd(2000)
        cashNum = arguments?.getString(
            StringDecoder.decode("", "")
        ) ?: StringDecoder.decode("", "")
        setCancelableOnTouchOutside(false)
        this.isCancelable = false
        val animator1 = ValueAnimator.ofFloat(1f, 0.9f)
        animator1.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.confirmButton.scaleX = value
            binding.confirmButton.scaleY = value
        }
        animator1.repeatMode = ValueAnimator.REVERSE
        animator1.repeatCount = ValueAnimator.INFINITE
        animator1.duration = 350
        val animator2 = ValueAnimator.ofFloat(1f, 0f)
        animator2.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.logo.scaleX = value
            binding.logo.scaleY = value
        }
        animator2.repeatMode = ValueAnimator.REVERSE
        animator2.repeatCount = ValueAnimator.INFINITE
        animator2.duration = 350
        val animator3 = ValueAnimator.ofFloat(50f)
        animator3.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.image.translationX = value
            binding.image.translationY = value
        }
        animator3.repeatMode = ValueAnimator.REVERSE
        animator3.repeatCount = ValueAnimator.INFINITE
        animator3.duration = 350
        val animator4 = ValueAnimator.ofFloat(0.3f, 1f)
        animator4.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.coin.scaleX = value
            binding.coin.scaleY = value
            binding.coin.alpha = value
        }
        animator4.interpolator = OvershootInterpolator()
        animator4.duration = 300
        // The looping animations start once the coin has popped in
        animator4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animator1.start()
                animator2.start()
                animator3.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animators.addAll(listOf(animator4, animator1, animator2, animator3))
        animator4.start()
        lifecycleScope.launch {
            delay(2000)
            binding.cancelButton.setVisible()
        }
        binding.cashNumText.text = cashNum
        binding.confirmButton.setOnClickListener {
            DialogFactory.createTaskDialog(
                StringDecoder.decode("", "")
            ).show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }
}
