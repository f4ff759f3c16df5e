package ad.payload

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun AdSettings.toJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), duration)
    json.put(StringDecoder.decode("", ""), platformId)
    json.put(StringDecoder.decode("", ""), platformAppId)
    json.put(StringDecoder.decode("", ""), platformAdId)
    return json
}

object AdSettingsJson {
@JvmStatic
fun fromJson(data: String?): AdSettings? {
    return try {
        val json = JSONObject(data ?: "")
        AdSettings(
            duration = json.optInt(StringDecoder.decode("", "")),
            platformId = json.optInt(StringDecoder.decode("", "")),
            platformAppId = json.optString(StringDecoder.decode("", "")),
            platformAdId = json.optString(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}
}
