package app.wallet

import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.error.WxLogin
import app.text.StringDecoder

class ConfirmListenerImpl(private val dialog: ConfirmDialog) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        Analytics.reportEventC(StringDecoder.decode("", ""))
        WxLogin.sendWxLogin(dialog.requireActivity() as HintDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
