package app.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import databinding.DialogVideoLimitBinding
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import app.util.invisible
import kotlin.jvm.JvmStatic

class VideoLimitDialog : BaseBindingDialogFragment<DialogVideoLimitBinding>() {

    var onConfirm: (() -> Unit) = {}

    private var pulseAnimator: ValueAnimator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogVideoLimitBinding =
        DialogVideoLimitBinding.inflate(inflater, container, false)

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        binding.messageView.setTitle(StringDecoder.decode("", ""))
        binding.messageView.setSubtitle(StringDecoder.decode("", ""))
        TrialTracker.currentCount().let {
            if (it > 0) {
                highlightCount(it, requireContext())
            } else {
                binding.countText.invisible()
            }
        }
        binding.dismissButton.setOnClickListener {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            dismiss()
            onConfirm.invoke()
        }
        binding.closeButton.setOnClickListener {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            dismiss()
        }
        startPulseAnimation()
    }

    fun startPulseAnimation() {
        pulseAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 600L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.pulseView.scaleX = scale
                binding.pulseView.scaleY = scale
            }
            start()
        }
    }

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    // Colours the count and the keyword inside the formatted label
    fun highlightCount(videoCnt: Int, context: Context) {
        val countLabel = StringDecoder.decode("", "").format(videoCnt.toString())

        val videoCountStr = videoCnt.toString()
        val keywordStr = StringDecoder.decode("", "")
        val color = R.color.text_highlight

        val countStartSpanColor = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, color, context.theme))
        val keywordSpanColor = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, color, context.theme))

        val spannable = SpannableString(countLabel)

        val countStartPos = countLabel.indexOf(videoCountStr)
        val keywordStartPos = countLabel.indexOf(keywordStr)

        spannable.setSpan(countStartSpanColor, countStartPos, countStartPos + videoCountStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(keywordSpanColor, keywordStartPos, keywordStartPos + keywordStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.countText.text = spannable
    }

    companion object {
        @JvmStatic
        fun newInstance(): VideoLimitDialog = VideoLimitDialog()
    }
}
