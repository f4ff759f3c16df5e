package app.coin.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import display.DisplayUtils as ScreenUtils
import databinding.HintBinding
import display.spToPx
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R

/**
 * HintDialogFragment 是一个对话框片段（DialogFragment），用于显示一个带有提示文本的弹窗。
 * 这个对话框可以根据提供的文本和键值进行定制。
 *
 * @constructor 创建一个 HintDialogFragment 实例。
 */
class HintDialogFragment : BaseBindingDialogFragment<HintBinding>() {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = (ScreenUtils.getScreenWidth(requireContext()) - 70f.spToPx(requireContext())).toInt()

    override fun getHeight(): Int = resources.getDimension(R.dimen.wdpx162).toInt()

    override fun getGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.TOP

    override fun getDimAmount(): Float = 0f

    override fun setupViews() {
        val hintKey: String? = arguments?.getString(
            StringDecoder.decode("", "")
        )
        val hintContent: String? = arguments?.getString(
            StringDecoder.decode("", "")
        )
        hintContent?.run {
            val spannableString = SpannableString(this)
            val styleSpan = StyleSpan(Typeface.BOLD)
            hintKey?.let { key ->
                val start = indexOf(key)
                if (start >= 0) spannableString.setSpan(styleSpan, start, minOf(start + 6, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.hintText.text = spannableString
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HintBinding.inflate(inflater, container, false)

    companion object AdConfigFactory {
        /**
         * 创建一个新的 HintDialogFragment 实例。
         *
         * @param hintContent 提示说明内容.
         * @param hintKey 高亮的提示内容.
         * @return 新的 HintDialogFragment 实例。
         */
        fun newInstance(hintContent: String, hintKey: String): HintDialogFragment {
            return HintDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        hintContent
                    )
                    putString(
                        StringDecoder.decode("", ""),
                        hintKey
                    )
                }
            }
        }
    }
}
