package wallet.withdraw

import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.error.WxLogin
import app.text.StringDecoder
import app.wallet.EmpowerFragment

class ConfirmCallback(private val fragment: EmpowerFragment) : EmpowerFragment.Listener {

    override fun onAgree() {
        Analytics.reportEventD(
            StringDecoder.decode(
                "",
                ""
            )
        )

        val mainActivity = this.fragment.requireActivity() as HintDialogActivity
        WxLogin.sendWxLogin(mainActivity)

        // 关闭授权弹窗
        this.fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        // 取消授权则关闭弹窗
        this.fragment.dismissAllowingStateLoss()
    }
}
