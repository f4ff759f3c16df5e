package app.wallet

import app.base.ActivityCallback
import app.base.BaseBindingFragment
import app.text.StringDecoder
import androidx.fragment.app.FragmentActivity

class DialogLauncher(
    private val host: BaseBindingFragment<*>,
    private val coinWidget: CoinWidgetFragment
) : ActivityCallback {
    override fun onActivityReady(activity: FragmentActivity) {
        val walletManager = WalletManager
        if (walletManager.getLevel() < 5) {
            val adDialogFragment = AdDialogFragment().setType(2)
            adDialogFragment.setDismissListener(AdDialogListener(coinWidget, adDialogFragment))
            adDialogFragment.show(
                host.requireActivity().getSupportFragmentManager(),
                StringDecoder.decode("", "")
            )
        }
    }
}
