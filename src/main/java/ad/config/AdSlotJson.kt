package ad.config

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun AdSlotFromJson(json: String?): AdSlot2? {
    try {
        val jobj = JSONObject(json ?: "")
        val slotId = jobj.optInt(
            StringDecoder.decode("", "")
        )
        val slotName = jobj.optString(
            StringDecoder.decode("", "")
        )
        val enable = jobj.optInt(
            StringDecoder.decode("", "")
        )
        val globalTime = jobj.optInt(
            StringDecoder.decode("", "")
        )
        val biddingAd = BiddingWaterfallFromJson(
            jobj.optJSONObject(
                StringDecoder.decode("", "")
            )?.toString()
        )
        val parallelConfig = parseParallelConfig(
            jobj.optJSONObject(
                StringDecoder.decode("", "")
            )?.toString()
        )
        val bottomAd = WaterfallListFromJson(
            jobj.optJSONObject(
                StringDecoder.decode("", "")
            )?.toString()
        )
        return AdSlot2(
            slotId, slotName, enable, globalTime,
            biddingAd,
            parallelConfig,
            bottomAd
        )
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return null
}

fun AdSlot2.ToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), slotId)
        put(StringDecoder.decode("", ""), slotName)
        put(StringDecoder.decode("", ""), enable)
        put(StringDecoder.decode("", ""), globalTime)
        put(
            StringDecoder.decode("", ""),
            biddingAD?.ToJson()
        )
        put(
            StringDecoder.decode("", ""),
            priceAD?.toJson()
        )
        put(
            StringDecoder.decode("", ""),
            bottomAD?.ToJson()
        )
    }
}
