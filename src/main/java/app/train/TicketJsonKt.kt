package app.train

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun TrainTicket2.toJson(): JSONObject = JSONObject().apply {
    put(
        StringDecoder.decode("", ""),
        this@toJson.trainNo
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.startStation
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.startTime
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.endStation
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.endTime
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.price
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.departureTime
    )
    put(
        StringDecoder.decode("", ""),
        this@toJson.seatLevel
    )
}

fun parseTicket(json: String?): TrainTicket2? {
    val obj = try {
        JSONObject(json ?: "")
    } catch (_: JSONException) {
        return null
    }
    return TrainTicket2(
        obj.optString(StringDecoder.decode("", "")),
        obj.optString(StringDecoder.decode("", "")),
        obj.optString(StringDecoder.decode("", "")),
        obj.optString(StringDecoder.decode("", "")),
        obj.optString(StringDecoder.decode("", "")),
        obj.optDouble(StringDecoder.decode("", "")),
        obj.optString(StringDecoder.decode("", "")),
        obj.optString(StringDecoder.decode("", ""))
    )
}

fun parseTicketList(json: String?): TicketList? {
    val arr = try {
        org.json.JSONArray(json ?: "")
    } catch (_: JSONException) {
        return null
    }
    val out = mutableListOf<TrainTicket2>()
    for (i in 0 until arr.length()) {
        // Entries that are not objects parse to null and are skipped.
        val ticket = parseTicket(arr.optJSONObject(i)?.toString())
        if (ticket != null) {
            out.add(ticket)
        }
    }
    return TicketList(out)
}
