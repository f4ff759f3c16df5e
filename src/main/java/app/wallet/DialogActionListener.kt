package app.wallet

import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.error.WxLogin
import app.text.StringDecoder
import androidx.fragment.app.FragmentActivity

internal class DialogActionListener(private val dialog: EmpowerFragment) : EmpowerFragment.ConfirmListener {

    override fun onAgree() {
        Analytics.reportEvent(StringDecoder.decode("", ""))
        val activity: FragmentActivity = dialog.requireActivity()
        WxLogin.sendWxLogin(activity as HintDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
