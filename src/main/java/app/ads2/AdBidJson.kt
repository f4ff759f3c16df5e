package app.ads2

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun adBidFromJson(json: String): AdBid? = try {
    val jsonObject = JSONObject(json)

    AdBid(
        jsonObject.optString(StringDecoder.decode("", "")),
        jsonObject.optInt(StringDecoder.decode("", "")),
        jsonObject.optInt(StringDecoder.decode("", "")),
        jsonObject.optString(StringDecoder.decode("", "")),
        jsonObject.optInt(StringDecoder.decode("", ""))
    )
} catch (jsonException: JSONException) {
    null
}

fun AdBid.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), uuid)
        put(StringDecoder.decode("", ""), slotId)
        put(StringDecoder.decode("", ""), platformId)
        put(StringDecoder.decode("", ""), adId)
        put(StringDecoder.decode("", ""), price)
    }
}
