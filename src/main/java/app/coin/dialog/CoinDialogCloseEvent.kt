package app.coin.dialog

/** Posted on the bus (under its class name) when a coin dialog is closed; [isNovice]: it was the novice one. */
data class CoinDialogCloseEvent(val isNovice: Boolean)
