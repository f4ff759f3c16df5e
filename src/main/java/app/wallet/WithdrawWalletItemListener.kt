package app.wallet

import wallet.withdraw.NoviceRewardDialog

internal class WithdrawWalletItemListener(private val fragment: WithdrawDialogFragment) : WalletItemListener {
    override fun onWalletItemSelected(walletItemData: CoinBalance?) {
        val coinBalance = WalletManager.coinBalance
        if (coinBalance != null && WalletManager.maxCoinsLazy.value >= coinBalance.requiredCoins
            && WalletManager.coinBalance?.remain ?: 0 > 0
            && WalletManager.coinBalance?.additional?.canWithDraw == true
        ) {
            fragment.withdrawNow()
        } else {
            NoviceRewardDialog.show(
                fragment.childFragmentManager,
                fragment.adapter.itemMap[fragment.selection.selectedType]
            )
        }
    }
}
