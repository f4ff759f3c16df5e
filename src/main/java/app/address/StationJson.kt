package app.address

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun String?.toStationOrNull(): Station? = try {
    JSONObject(this ?: "").run {
        Station(
            name = optString(StringDecoder.decode("", "")),
            address = optString(StringDecoder.decode("", "")),
            city = optString(StringDecoder.decode("", "")),
            latitude = optDouble(StringDecoder.decode("", "")),
            longitude = optDouble(StringDecoder.decode("", "")),
            errorCode = optInt(StringDecoder.decode("", "")),
            busNum = arrayListOf<BusLine>()
        )
    }
} catch (cause: JSONException) {
    null
}


@Throws(JSONException::class)
fun Station.toJson() = JSONObject().apply {
    putOpt(StringDecoder.decode("", ""), name)
    putOpt(StringDecoder.decode("", ""), address)
    putOpt(StringDecoder.decode("", ""), city)
    putOpt(StringDecoder.decode("", ""), latitude)
    putOpt(StringDecoder.decode("", ""), longitude)
    putOpt(StringDecoder.decode("", ""), errorCode)
}

fun sampleStation()= Station(
    name = StringDecoder.decode("", ""),
    address = StringDecoder.decode("", ""),
    city = StringDecoder.decode("", ""),
    latitude = 39.909187, // 纬度
    longitude = 116.397455,
    errorCode = 0,
    arrayListOf()

)
