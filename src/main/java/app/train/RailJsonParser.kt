package app.train

import com.google.gson.Gson

/** Reads the timetable answer `{httpStatus, data:{data:[TrainSchedule]}}`; null when it isn't JSON of that shape. */
object RailJsonParser {
    data class QueryResult(val httpStatus: Int, val data: TrainScheduleList)

    fun parseQueryResult(json: String): QueryResult? =
        try { Gson().fromJson(json, QueryResult::class.java) } catch (e: Exception) { null }
}
