package app.coin.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.UserSession
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import app.databinding.DialogCountdownBinding
import app.text.StringDecoder

class CountdownDialogFragment : BaseBindingDialogFragment<DialogCountdownBinding>()
{
    override fun getLogTag(): String = StringDecoder.decode("",
        "")

    override fun getHeight(): Int = resources.getDimension(R.dimen.dialog_height).toInt()

    override fun getWidth(): Int = resources.getDimension(R.dimen.dialog_width).toInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountdownBinding{
        return DialogCountdownBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.countdownText.text = (7 - UserSession.getDayCount()).toString()

        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }


}
