package app.coin.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import databinding.TextDialogBinding

class TextInputDialogFragment : BaseBindingDialogFragment<TextDialogBinding>() {

    var onCancel = {}

    var onConfirm = {}

    var text = ""

    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun setupViews() {

        binding.textInput.setText(text)

        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }

        binding.cancelButton.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TextDialogBinding.inflate(inflater, container, false)
}
