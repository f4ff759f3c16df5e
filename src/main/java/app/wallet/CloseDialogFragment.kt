package app.wallet

import app.base.BaseBindingDialogFragment
import app.databinding.DialogBinding
import app.text.StringDecoder
import android.view.LayoutInflater
import android.view.ViewGroup

class CloseDialogFragment : BaseBindingDialogFragment<DialogBinding>() {
    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        return DialogBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
