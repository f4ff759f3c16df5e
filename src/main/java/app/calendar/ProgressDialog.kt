package app.calendar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.binding.ProgressBinding
import app.storage.Preferences
import app.text.StringDecoder
import display.DisplayUtils

class ProgressDialog : BaseBindingDialogFragment<ProgressBinding>() {

    override fun getLogTag(): String = TAG

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressBinding {
        return ProgressBinding.inflate(inflater, container, false)
    }

    private val animDuration: Long = Preferences.getInstance().getLong(PREF_DURATION, 7990L)
    private val remainingTime: Long = 10000L - animDuration
    private var targetPercent = 50f
    var onConfirm: () -> Unit = {}

    override fun setupViews() {
        context?.let { targetPercent = DisplayUtils.getScreenWidth(it) * 0.7f }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            Analytics.reportEvent(EVENT_CONFIRM_CLICK)
            this@ProgressDialog.onConfirm.invoke()
            dismiss()
        }
        binding.percentText.text = String.format(DURATION_FORMAT, TrialTracker.formatMoney(remainingTime))
        startAnimations()
    }

    fun startAnimations() {
        if (animDuration == 0L) return
        val scaled = (animDuration / 100).toInt()
        val intAnim = ValueAnimator.ofInt(0, scaled)
        intAnim.duration = 800L
        intAnim.addUpdateListener { va -> binding.progressBar.progress = va.animatedValue as Int }

        val floatAnim = ObjectAnimator.ofFloat(binding.percentText, ANIM_PROPERTY, 0f, targetPercent * scaled * 0.01f)
        floatAnim.duration = 800L
        floatAnim.addUpdateListener { }

        val set = AnimatorSet()
        set.playTogether(intAnim, floatAnim)
        set.start()
    }

    companion object {
        private val TAG: String = StringDecoder.decode("", "")
        private val PREF_DURATION: String = StringDecoder.decode("", "")
        private val ANIM_PROPERTY: String = StringDecoder.decode("", "")
        private val DURATION_FORMAT: String = StringDecoder.decode("", "")
        private val EVENT_CONFIRM_CLICK: String = StringDecoder.decode("", "")

        @JvmStatic
        fun newInstance(): ProgressDialog {
            return ProgressDialog()
        }
    }
}
