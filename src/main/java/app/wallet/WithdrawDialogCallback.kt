package app.wallet

import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.error.WxLogin as LoginManager
import app.text.StringDecoder

class WithdrawDialogCallback(private val fragment: EmpowerFragment) :
    EmpowerFragment.Callback {
    override fun onAgree() {
        Analytics.reportClick(
            StringDecoder.decode("", "")
        )
        LoginManager.sendWxLogin(fragment.requireActivity() as HintDialogActivity)
        fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
