package app.wallet

import CalleLin.showDialog
import com.b.w.mobile.ui.core.DialogFactory as CoreUiFactory

internal suspend fun CoinWidgetActivity.showCoinReward(coinNum: Int) {
    val coinDialog = CoreUiFactory.createCoinDialog(coinNum)
    val manager = supportFragmentManager
    showDialog("", "", manager, "", "", coinDialog, manager)
}
