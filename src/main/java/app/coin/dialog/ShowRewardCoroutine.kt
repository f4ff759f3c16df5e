package app.coin.dialog

import CalleLin.showDialog
import com.b.w.mobile.ui.core.DialogFactory

internal fun CoinRewardDialog2.showReward(coinNum: Int) {
    val adFlyweight = DialogFactory.createCoinDialog(coinNum)
    adFlyweight.setRewardListenerCallback(rewardListener)
    adFlyweight.setOnDismissListener(getOnDismissListener())
    rewardAdSlot = null
    activity?.let {
        val fragmentManager = it.supportFragmentManager
        showDialog(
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
