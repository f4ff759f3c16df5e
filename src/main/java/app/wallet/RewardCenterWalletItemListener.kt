package app.wallet

import wallet.withdraw.NoviceRewardDialog

class RewardCenterWalletItemListener(private val activity: RewardCenterActivity) : WalletItemListener {

    override fun onWalletItemSelected(walletItemData: CoinBalance?) {
        // Claim right away once the progress is reached and the balance is ready, otherwise show the dialog for the selected item
        if (WalletManager.coinBalance?.let { WalletManager.currentProgress >= it.requiredProgress } == true && WalletManager.coinBalance?.remain ?: 0 > 0 && WalletManager.coinBalance?.additional?.ready == true) {
            RewardCenterActivity.onClaimListener(activity)
        } else {
            NoviceRewardDialog.show(activity.supportFragmentManager, activity.adapter.items[activity.viewModel.selectedPosition])
        }
    }
}
