package app.wallet

/** Receives the withdraw tiers built after the payment policy arrived. */
interface WalletConfigCallback {
    fun onConfig(items: List<WithdrawItem>)
}
