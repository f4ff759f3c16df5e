package app.train

/** One timetable query kept in the history: train number, when (server time) and its end stations. */
data class TravelHistory(
    val trainNumber: String,
    val time: Long,
    val startStation: String,
    val endStation: String
)
