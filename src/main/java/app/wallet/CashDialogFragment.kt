package app.wallet

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import app.ads.AdEvents.AdSlotManager
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.calendar.CalendarHelper
import app.databinding.CashDialogBinding
import app.text.StringDecoder
import app.util.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CashDialogFragment : BaseBindingDialogFragment<CashDialogBinding>() {

    private var amountText = StringDecoder.decode("", "")

    override fun getLogTag() = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9f
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1

    companion object {
        fun create(cashNum: String?): CashDialogFragment = CashDialogFragment().apply {
            arguments = Bundle().apply { putString(StringDecoder.decode("", ""), cashNum) }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CashDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        AdSlotManager.obtain().refreshAd(2000)

        // Amount Text
        amountText = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        binding.amountView.text = amountText

        // Disable Click Outside
        setCancelableOnTouchOutside(false)
        isCancelable = false

        // Pulse Animation (Scale 1.0 -> 0.9 -> 1.0), configured but not started
        val pulseAnimator = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener { animator -> applyPulseScale(animator) }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // Entrance Animation (scale and alpha 0.3 -> 1.0)
        ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { animator -> applyEntranceAnimation(animator) }
            interpolator = OvershootInterpolator()
            duration = 300L
            start()
        }

        // Confirm Button
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    private fun onConfirmClicked(view: View) {
        dismissAllowingStateLoss()
        if (CalendarHelper.hasCalendarPermissions(activity)) {
            GlobalScope.launch(Dispatchers.IO) { CalendarHelper.addWeeklyEvents(activity = activity, daysOlder = true) }
        } else {
            CalendarHelper.requestCalendarPermissions(activity)
            Analytics.reportEventE(StringDecoder.decode("", ""))
        }
    }

    private fun applyPulseScale(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        binding.confirmButton.scaleX = scale
        binding.confirmButton.scaleY = scale
    }

    private fun applyEntranceAnimation(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.iconView.scaleX = value
        binding.iconView.scaleY = value
        binding.iconView.alpha = value
    }
}
