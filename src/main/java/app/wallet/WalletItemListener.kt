package app.wallet

interface WalletItemListener {
    fun onWalletItemSelected(walletItemData: CoinBalance?)
}
