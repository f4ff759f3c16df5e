package app.wallet

import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.error.WxLogin
import app.text.StringDecoder
import app.wallet.EmpowerFragment as ConfirmDialog

class AdDialogCloseListener(private val dialog: ConfirmDialog) : ConfirmDialog.ConfirmListener {
    override fun onAgree() {
        Analytics.reportEventC(StringDecoder.decode("", ""))
        WxLogin.sendWxLogin(dialog.requireActivity() as HintDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
