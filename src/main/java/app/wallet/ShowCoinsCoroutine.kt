package app.wallet

import dialogs.showAdDialog
import com.b.w.mobile.ui.core.CoreFactory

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
