package app.quest

/**
 * Represents state for common times counters.
 *
 * @property freeTimes Free times available.
 * @property increaseTimes Increased times.
 * @property awardedTimes Awarded times.
 */
data class TimesState(
    val freeTimes: Int,
    val increaseTimes: Int,
    val awardedTimes: Int,
)
