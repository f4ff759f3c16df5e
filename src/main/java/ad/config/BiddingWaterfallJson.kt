package ad.config

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun BiddingWaterfallFromJson(json: String?): BiddingWaterfall? {
    try {
        val jobj = JSONObject(json ?: "")
        val biddingTime = jobj.optInt(
            StringDecoder.decode("", "")
        )
        val array = jobj.optJSONArray(
            StringDecoder.decode("", "")
        )
        val waterfall = if (array != null) {
            val waterfall = mutableListOf<AdModel>()
            for (i in 0 until array.length()) {
                val data = AdModelFromJson(array.optJSONObject(i).toString())
                waterfall.add(data)
            }
            waterfall
        } else null
        return BiddingWaterfall(biddingTime, waterfall)
    } catch (e: JSONException) {
    }
    return null
}

fun BiddingWaterfall.ToJson(): JSONObject {
    return JSONObject().apply {
        put(
            StringDecoder.decode("", ""),
            this@ToJson.biddingTime
        )
        val array = JSONArray()
        this@ToJson.waterfall?.forEach {
            array.put(it.toJson())
        }
        put(StringDecoder.decode("", ""), array)
    }
}
