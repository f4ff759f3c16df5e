package app.wallet

import wallet.withdraw.NoviceRewardDialog

internal class WithdrawWalletItemListener(private val fragment: WithdrawDialogFragment) : WalletItemListener {
    override fun onWalletItemSelected(walletItemData: CoinBalance?) {
        val coinBalance = WalletManager.currentCoinBalance
        if (coinBalance != null && WalletManager.requiredCoinFlow.value >= coinBalance.coin
            && WalletManager.currentCoinBalance?.remain ?: 0 > 0
            && WalletManager.currentCoinBalance?.additional?.canWithDraw == true
        ) {
            fragment.withdraw()
        } else {
            NoviceRewardDialog.show(
                fragment.childFragmentManager,
                fragment.adapter.items[fragment.adapter.selectedPosition]
            )
        }
    }
}
