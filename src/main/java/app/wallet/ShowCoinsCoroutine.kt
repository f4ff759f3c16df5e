package app.wallet

import CalleLin.showDialog as showAdDialog
import com.b.w.mobile.ui.core.DialogFactory as CoreFactory

fun CoinRewardDialog.showCoinsCoroutine(coinNum: Int) {
    val coreDialog = CoreFactory.createCoinDialog(coinNum)
    activity?.run {
        showAdDialog(
            "",
            "",
            supportFragmentManager,
            "",
            "",
            coreDialog, supportFragmentManager
        )
    }
}
