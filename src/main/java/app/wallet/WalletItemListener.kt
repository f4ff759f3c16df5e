package app.wallet

fun interface WalletItemListener {
    fun onWalletItemSelected(walletItemData: CoinBalance?)
}
