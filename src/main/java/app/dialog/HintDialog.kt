package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.databinding.DialogHintBinding

/**
 * 提示对话框
 */
class HintDialog : BaseBindingDialogFragment<DialogHintBinding>() {

    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun getDimAmount(): Float = 0f
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    companion object {
        fun newInstance(hintTitle: String, hintContent: String): HintDialog {
            val dialog = HintDialog()
            val args = Bundle()
            args.putString(
                StringDecoder.decode(
                    "",
                    ""
                ), hintTitle
            )
            args.putString(
                StringDecoder.decode(
                    "",
                    ""
                ), hintContent
            )
            dialog.arguments = args
            return dialog
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogHintBinding {
        return DialogHintBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        arguments?.getString(
            StringDecoder.decode(
                "",
                ""
            )
        )?.let {
            binding.titleText.text = it
        }

        arguments?.getString(
            StringDecoder.decode(
                "",
                ""
            )
        )?.let {
            binding.contentText.text = it
        }

    }


}
