package app.wallet

import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.error.WxLogin
import app.text.StringDecoder
import app.wallet.EmpowerFragment as ConfirmDialog

class ConfirmButtonListener(private val dialog: ConfirmDialog) : ConfirmDialog.Listener {
    override fun onAgree() {
        Analytics.reportEventB(
            StringDecoder.decode("", "")
        )
        val activity = dialog.requireActivity() as HintDialogActivity
        WxLogin.sendWxLogin(activity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }

}
