package app.wallet

import app.account.UserSession
import app.coin.dialog.CountdownDialogFragment
import app.coin.dialog.WithdrawConfirmDialogFragment

fun CoinRewardDialog.showDialogCoroutine() {
    if (UserSession.dayCount >= 7) {
        if (UserSession.isLoggedIn()) {
            WithdrawConfirmDialogFragment().show(
                requireActivity().supportFragmentManager, Strings.StringDecoder.decode(
                    "",
                    ""
                )
            )
        } else {
            EmpowerFragment().apply {
                setEmpowerListener(EmpowerListener(this))
                show(
                    this@showDialogCoroutine.requireActivity().supportFragmentManager, Strings.StringDecoder.decode(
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
                this@showDialogCoroutine.requireActivity().supportFragmentManager, Strings.StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }
}
