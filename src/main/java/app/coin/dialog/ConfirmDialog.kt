package app.coin.dialog

import app.util.setGone
import app.util.setVisible
import databinding.ConfirmBinding
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

class ConfirmDialog : BaseBindingDialogFragment<ConfirmBinding>() {
    var confirmAction:()->Unit={}
    var cancelAction:()->Unit={}
    var title:String = ""
    var message:String=""
    var cancelText= StringDecoder.decode("","")
    var confirmText=StringDecoder.decode("","")

    override fun getLogTag(): String  = TAG

    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        binding.messageView.text = message
        binding.titleView.text = title
        if (title.isBlank()){
            binding.titleView.setGone()
        }else{
            binding.titleView.setVisible()
        }

        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText

        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            cancelAction.invoke()
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            confirmAction.invoke()
            dismiss()
        }
    }


    fun showDialog(fm: FragmentManager) {
        show(fm, TAG)
    }


    companion object {
        @JvmField
        val TAG = StringDecoder.decode("","")

        @JvmStatic
        fun newInstance(
            title: String = "",
            msg: String = "",
            confirm: () -> Unit = {},
        ): ConfirmDialog {

            val dialog = ConfirmDialog()
            dialog.title = title
            dialog.message = msg
            dialog.confirmAction = confirm
            return dialog
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ConfirmBinding.inflate(inflater, container, false)
}
