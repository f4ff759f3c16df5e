package app.coin.dialog

/** Posted on the bus (under its class name) to show or hide the hosts' progress indicator. */
data class ProgressVisibility(val visible: Boolean)
