/*
 * Wraps a TrainSchedule list under one property named data, as a data class.
 */
package app.train

data class TrainScheduleList(
    val data: List<TrainSchedule>
)
