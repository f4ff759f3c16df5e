package app.wallet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdSlotManager
import app.base.ActivityCallback

class ActivityLoader(
    private val dialog: TipDialogFragment,
    private val owner: WithdrawDialogFragment
) :
    ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        // the second and third arguments keep their default values
        AdSlotManager.getInstance().loadAds(
            1020, listener = AdDialogLoadListener(
                dialog,
                owner
            ), scope = dialog.lifecycleScope
        )
    }
}
