package app.wallet

class AdDialogListenerImpl(
    private val host: WalletActivity,
    private val dialog: AdDialogFragment,
) : AdDialogFragment.ConfirmListener {

    override fun onConfirm() = onAgree()

    fun onAgree() {
        host.onAgreed()
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        WalletManager.resetPin()
        host.setupCoinProgress()
        dialog.dismissAllowingStateLoss()
    }
}
