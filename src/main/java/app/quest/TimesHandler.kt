package app.quest

/**
 * Callback receiving a required number of times.
 */
interface TimesHandler {
    /** Called with the [needTimes] value. */
    fun onClaim(needTimes: Int)
}
