package app.wallet

import androidx.fragment.app.FragmentActivity
import app.base.ActivityCallback

internal class DismissCallback(private val fragment: WithdrawDialogFragment) :
    ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        fragment.dismissAllowingStateLoss()
    }
}
