package app.wallet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdEvents.AdSlotManager
import app.base.ActivityCallback

class TipDialogActivityCallback(private val dialog: TipDialogFragment, private val activity: RewardCenterActivity) : ActivityCallback {

    override fun onActivity(hostActivity: FragmentActivity) {
        AdSlotManager.getInstance().loadAds(
            1020,
            listener = ContainerAdLoadListener(activity),
            scope = dialog.lifecycleScope
        )
    }
}
