package app.coin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import databinding.MessageBinding
import app.text.StringDecoder

/**
 * MessageDialogFragment 类是一个自定义对话框，用于展示指定信息。
 *
 * @constructor 创建一个 MessageDialogFragment 实例。
 */
class MessageDialogFragment : BaseBindingDialogFragment<MessageBinding>() {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    var onConfirm: () -> Unit = {}

    override fun setupViews() {
        arguments?.getString(
            StringDecoder.decode("", "")
        )?.run {
            binding.messageText.text = this
        }
        binding.run {
            cancelButton.setOnClickListener(::onCancelClick)
            confirmButton.setOnClickListener(::onConfirmClick)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MessageBinding.inflate(inflater, container, false)

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirm.invoke()
    }

    companion object {
        /**
         * 创建一个 MessageDialogFragment 实例。
         *
         * @param hint 对话框上显示的文本消息。
         */
        fun newInstance(hint: String? = null): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode("", ""),
                hint
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
