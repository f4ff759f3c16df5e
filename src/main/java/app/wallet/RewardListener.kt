package app.wallet

import ads.prefs.RewardCallback
import app.base.ActivityCallback
import app.coin.dialog.CoinRewardDialog3
import CalleLin.showDialog
import app.text.StringDecoder
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.DialogFactory

class RewardListener(private val activity: WithdrawActivity) : RewardCallback {

    override fun onFailure(code: Int, message: String) {
        activity.hideLoading()
        activity.adLoading = false
    }

    override fun onRewarded(rewardCoinNumber: Long) {
        activity.hideLoading()
        if (activity.adLoading) {
            val dialog = CoinRewardDialog3.newInstance(rewardCoinNumber.toInt())
            dialog.onDismissListener = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    this@RewardListener.activity.showSecondGuide()
                }
            }
            dialog.show(
                activity.supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        } else {
            val dialog = DialogFactory.createCoinDialog(
                rewardCoinNumber.toInt(),
                StringDecoder.decode("", "")
            )
            val manager = activity.supportFragmentManager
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
        AdCountStore.incrementAdCount()
        activity.adLoading = false
    }
}
