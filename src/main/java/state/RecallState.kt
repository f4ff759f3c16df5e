package state

/** When a recall notification was last shown (elapsed realtime), overall and per style. */
object RecallState {
    @JvmStatic
    var lastRecallTime: Long = 0L

    @JvmStatic
    val lastShownTimes: MutableMap<String, Long> = HashMap()
}
