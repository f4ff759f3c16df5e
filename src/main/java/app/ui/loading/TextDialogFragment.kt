package app.ui.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import ad.gather.config.AppContext
import com.b.w.mobile.ui.core.R
import databinding.TextDialogBinding2

/**
 * 加载状态弹窗
 */
class TextDialogFragment(
    val cancelable: Boolean = true,
) : BaseBindingDialogFragment<TextDialogBinding2>() {

    private val defaultText = AppContext.appContext!!.getString(R.string.loading_hint)

    private var text: String = defaultText

    override fun getLogTag() =
        StringDecoder.decode("", "")

    override fun getDimAmount() = 0f

    override fun getHeight() = resources.getDimension(R.dimen.loading_dialog_height).toInt()

    override fun getWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = cancelable
        binding.tvMessage.text = text
    }

    override fun isTrackingEnabled() = false

    fun setText(hintText: String) {
        this.text = if (hintText.isEmpty()) defaultText else hintText
        lifecycleScope.launchWhenResumed {
            binding.tvMessage.text = text
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TextDialogBinding2.inflate(
            requireContext().getSystemService(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) as LayoutInflater,
            container,
            false
        )

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }
}
