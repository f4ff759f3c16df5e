package app.wallet

import com.b.w.mobile.ui.core.DialogFactory as DialogHelper
import CalleLin.showDialog
import app.wallet.CoinRewardDialog.ActivityReadyListener
import app.wallet.CoinRewardDialog.EmpowerListener
import app.account.UserSession
import app.coin.dialog.CountdownDialogFragment
import app.coin.dialog.WithdrawConfirmDialogFragment
import app.text.StringDecoder

suspend fun showDialogCoroutine(coin: CoinWidgetActivity, coinNum: Int) {
    val dialog = DialogHelper.createCoinDialog(coinNum)
    val manager = coin.supportFragmentManager
    showDialog(
        "",
        "",
        manager,
        "",
        "",
        dialog,
        manager
    )
}

fun CoinRewardDialog.showDialogCoroutine() {
    if (UserSession.getDayCount() >= 7) {
        if (UserSession.isLoggedIn()) {
            WithdrawConfirmDialogFragment().show(
                requireActivity().supportFragmentManager, StringDecoder.decode(
                    "",
                    ""
                )
            )
        } else {
            EmpowerFragment().apply {
                setEmpowerListener(EmpowerListener(this))
                show(
                    this@showDialogCoroutine.requireActivity().supportFragmentManager, StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
    } else {
        CountdownDialogFragment().apply {
            onDismissListener = ActivityReadyListener(this@showDialogCoroutine)
            show(
                this@showDialogCoroutine.requireActivity().supportFragmentManager, StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }
}
