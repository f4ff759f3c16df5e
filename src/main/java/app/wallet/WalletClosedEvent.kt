package app.wallet

/** Posted on the bus when a wallet dialog closes; [source] names the dialog. */
data class WalletClosedEvent(val source: String)
