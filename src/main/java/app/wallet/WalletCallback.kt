package app.wallet

interface WalletCallback {

    fun onSuccess()

    fun onFailed()
}
