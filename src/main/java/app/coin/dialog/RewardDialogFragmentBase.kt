package app.coin.dialog

import androidx.viewbinding.ViewBinding
import app.base.BaseBindingDialogFragment

abstract class RewardDialogFragmentBase<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var rewardListener: RewardListener? = null

    fun setRewardListenerCallback(onRewardListener: RewardListener?) {
        rewardListener = onRewardListener
    }
}
