package app.wallet

import com.b.w.mobile.ui.core.CoreUiFactory
import dialogs.DialogUtils

internal suspend fun WalletActivity.showCoinReward(coinNum: Int) {
    val coinDialog = CoreUiFactory.createCoinDialog(coinNum)
    val manager = supportFragmentManager
    DialogUtils.showTaggedDialog("", "", manager, "", "", coinDialog, manager)
}
