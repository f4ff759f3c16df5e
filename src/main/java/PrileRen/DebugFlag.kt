package PrileRen

/** On in debug runs: dialogs then log their life-cycle. */
object DebugFlag {
    @JvmField
    var enabled = false
}
