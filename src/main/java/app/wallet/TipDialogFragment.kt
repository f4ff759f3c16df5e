package app.wallet

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdSlotManager
import app.ads.events.Analytics
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import app.base.BaseBindingDialogFragment
import app.databinding.DialogTipBinding
import app.text.StringDecoder

class TipDialogFragment : BaseBindingDialogFragment<DialogTipBinding>() {
    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = false
        startAnimations()
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    fun startAnimations() {
        var scaleBtnAnim = createButtonsPressAnimator(binding.handImage)
        binding.waveLayer.createDialogPopAnimator().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    scaleBtnAnim.start()
                    AdSlotManager.getInstance().reloadAd(1020)
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
        }.start()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        Analytics.reportEventC(
            StringDecoder.decode(
                "",
                ""
            )
        )
        dismissAllowingStateLoss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTipBinding {
        return DialogTipBinding.inflate(inflater, container, false)
    }
}
