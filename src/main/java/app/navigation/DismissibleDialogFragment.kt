package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.databinding.DialogBinding
import app.text.StringDecoder

class DismissibleDialogFragment : BaseBindingDialogFragment<DialogBinding>() {
  override fun getLogTag(): String
    = StringDecoder.decode("", "")
  override fun getHeight(): Int
    = ViewGroup.LayoutParams.MATCH_PARENT

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding = DialogBinding.inflate(inflater, container, false)

  override fun setupViews() {
    binding.closeButton.setOnClickListener { onCloseClicked(it) }
  }

  private fun onCloseClicked(view: View) {
    dismissAllowingStateLoss()
  }
}
