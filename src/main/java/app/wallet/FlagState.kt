package app.wallet

/** Posted on the bus when the coin reward screen goes away; [flag] names what it left. */
data class FlagState(val flag: String)
