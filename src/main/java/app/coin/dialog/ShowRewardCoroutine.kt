package app.coin.dialog

import dialogs.showAdDialog
import com.b.w.mobile.ui.core.CoreDialogFactory

internal fun CoinRewardDialog2.showReward(coinNum: Int) {
    val adFlyweight = CoreDialogFactory.createCoinDialog(coinNum)
    adFlyweight.setRewardListenerCallback(rewardListener)
    adFlyweight.setOnDismissListener(CoinRewardDialog2.dismissListenerOf(this))
    pendingAd = null
    activity?.let {
        val fragmentManager = it.supportFragmentManager
        showAdDialog(
            "",
            "",
            fragmentManager,
            "",
            "",
            adFlyweight,
            fragmentManager
        )
    }
    notifyHostAddAction()
    notifyHostAffirmAction()
    dismissAllowingStateLoss()
}
