package app.wallet

import wallet.withdraw.NoviceRewardDialog

class RewardCenterWalletItemListener(private val activity: RewardCenterActivity) : WalletItemListener {

    override fun onWalletItemSelected(walletItemData: CoinBalance?) {
        // Claim right away once the progress is reached and the balance is ready, otherwise show the dialog for the selected item
        if (WalletManager.getCoinBalance()?.let { WalletManager.requiredCoinFlow.value >= it.coin } == true && WalletManager.getCoinBalance()?.remain ?: 0 > 0 && WalletManager.getCoinBalance()?.additional?.canWithDraw == true) {
            activity.claimReward()
        } else {
            NoviceRewardDialog.show(activity.supportFragmentManager, activity.adapter.items[activity.adapter.selectedPosition])
        }
    }
}
