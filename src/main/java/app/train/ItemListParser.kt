package app.train

import app.text.StringDecoder.decode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseList(json: String?): ItemList? = try {
    val array = JSONArray(json ?: "")
    ItemList(
        (0 until array.length()).mapNotNull { parseItem(array.optJSONObject(it).toString()) }
    )
} catch (e: JSONException) {
    null
}

fun parseItem(json: String?): FlightOffer? {
    return try {
        with(JSONObject(json ?: "")) {
            FlightOffer(
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optString(decode("", "")),
                optInt(decode("", "")),
                optInt(decode("", "")),
                optInt(decode("", ""))
            )
        }
    } catch (e: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun toJson(offer: FlightOffer): JSONObject {
    return JSONObject().apply {
        put(decode("", ""), offer.aircraft)
        put(decode("", ""), offer.airline)
        put(decode("", ""), offer.airlineName)
        put(decode("", ""), offer.arrival)
        put(decode("", ""), offer.arrivalDate)
        put(decode("", ""), offer.arrivalName)
        put(decode("", ""), offer.arrivalTime)
        put(decode("", ""), offer.departure)
        put(decode("", ""), offer.departureDate)
        put(decode("", ""), offer.departureName)
        put(decode("", ""), offer.departureTime)
        put(decode("", ""), offer.duration)
        put(decode("", ""), offer.flightNo)
        put(decode("", ""), offer.ticketPrice)
        put(decode("", ""), offer.price)
        put(decode("", ""), offer.lowPriceIcon)
    }
}
