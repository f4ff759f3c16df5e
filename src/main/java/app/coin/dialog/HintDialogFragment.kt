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

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override val width: Int
        get() = (ScreenUtils.getScreenWidth(requireContext()) - 70f.spToPx(requireContext())).toInt()

    override val height: Int
        get() = resources.getDimension(R.dimen.wdpx162).toInt()

    override val gravity: Int
        get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP

    override val dimAmount: Float
        get() = 0f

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
                spannableString.setSpan(styleSpan, indexOf(key), indexOf(key) + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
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
