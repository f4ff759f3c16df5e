package app.train

import com.google.gson.Gson

/** Reads the ticket search answer `{status, data:[TrainTicket], errorMsg}`; null when it isn't JSON of that shape. */
object JsonParser {
    fun parseList(json: String): ListResult? =
        try { Gson().fromJson(json, ListResult::class.java) } catch (e: Exception) { null }
}
