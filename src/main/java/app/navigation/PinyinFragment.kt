package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.databinding.PinyinBinding
import app.text.StringDecoder

class PinyinFragment : BaseBindingDialogFragment<PinyinBinding>() {
	override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

	override fun getLogTag(): String = StringDecoder.decode("", "")
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PinyinBinding =
		PinyinBinding.inflate(inflater, container, false)

	override fun setupViews() {
		binding.content.setup()
	}

	// Shows the dialog's text line, as TitleBar.setup() shows the bar.
	private fun View.setup() {
		visibility = View.VISIBLE
	}

	companion object {
		/** The full-height loading dialog the ticket list shows while it queries. */
		fun createLoadingDialog() = PinyinFragment()
	}
}
