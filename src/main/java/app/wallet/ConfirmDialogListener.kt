package app.wallet

import app.ads.events.Analytics
import app.base.HintDialogActivity as BaseActivity
import app.error.WxLogin as LoginHelper
import app.text.StringDecoder

class ConfirmDialogListener(private val fragment: EmpowerFragment) :
    EmpowerFragment.OnActionListener {
    override fun onAgree() {
        Analytics.logClick(
            StringDecoder.getStringWith1Params(
                "", ""
            )
        )
        LoginHelper.sendWxLogin(fragment.requireActivity() as BaseActivity)
        fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
