package app.wallet

/** A wallet job run with retries ([WalletManager.runWithRetry]). */
interface WalletTask {
    fun execute()
    fun onFailed()
}
