package app.quest

/**
 * Represents state for remainder times counters.
 *
 * @property remainderTimes Remaining times.
 * @property increaseTimes Increased times.
 * @property remainderAwardedTimes Remaining awarded times.
 */
data class RemainderTimesState(
    val remainderTimes: Int,
    val increaseTimes: Int,
    val remainderAwardedTimes: Int,
)
