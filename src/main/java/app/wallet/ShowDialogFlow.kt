package app.wallet

import android.os.Build
import app.account.UserSession
import app.ads.events.Analytics
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.base.ActivityCallback
import app.base.HintDialogActivity
import app.text.StringDecoder
import app.coin.dialog.CountdownDialogFragment
import app.coin.dialog.WithdrawConfirmDialogFragment
import app.error.WxLogin as LoginHelper

internal suspend fun CoinWidgetActivity.showDialogFlow() {
    if (UserSession.getDayCount() >= 7) {
        if (UserSession.isLoggedIn()) {
            WithdrawConfirmDialogFragment().show(supportFragmentManager, StringDecoder.decode("", ""))
        } else {
            val empower = EmpowerFragment().apply {
                setEmpowerListener(object : EmpowerFragment.EmpowerListener {
                    override fun onAgree() {
                        Analytics.reportEvent(StringDecoder.decode("", ""))
                        LoginHelper.sendWxLogin(requireActivity() as HintDialogActivity)
                        dismissAllowingStateLoss()
                    }

                    override fun cancel() {
                        dismissAllowingStateLoss()
                    }
                })
            }
            empower.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    } else {
        val coinDialog = CountdownDialogFragment()
        coinDialog.onDismissListener = object : ActivityCallback {
            @RequiresApi(26)
            override fun onActivity(activity: FragmentActivity) {
                if (!WalletManager.isNotified() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requestPinWidget()
                }
            }
        }
        coinDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
}
