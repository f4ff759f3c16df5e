package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.databinding.DialogConfirmBinding

/**
 * 确认对话框
 */
class ConfirmDialog : BaseBindingDialogFragment<DialogConfirmBinding>() {

    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )

    var message: String = ""
    var confirmCallback: () -> Unit = {}
    var cancelCallback: () -> Unit = {}


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.messageText.text = message

        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }

        binding.cancelButton.setOnClickListener {
            onCancelClick()
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private fun onConfirmClick() {
        dismiss()
        confirmCallback.invoke()
    }

    private fun onCancelClick() {
        cancelCallback.invoke()
        dismiss()
    }

}
