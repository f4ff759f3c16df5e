package app.wallet

import com.b.w.mobile.ui.core.DialogHelper
import dialogs.DialogShower

suspend fun showDialogCoroutine(coin: CoinWidgetActivity, coinNum: Int) {
    val dialog = DialogHelper.createCoinDialog(coinNum)
    val manager = coin.supportFragmentManager
    DialogShower.show(
        "",
        "",
        manager,
        "",
        "",
        dialog,
        manager
    )
}
