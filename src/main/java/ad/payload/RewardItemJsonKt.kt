package ad.payload

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun toRewardItem(json: String?): RewardItem? {
    return try {
        val o = JSONObject(json ?: "")
        RewardItem(
            rewardName = o.optString(StringDecoder.decode("", "")),
            rewardAmount = o.optInt(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun RewardItem.toJson(): JSONObject {
    val o = JSONObject()
    o.put(StringDecoder.decode("", ""), rewardName)
    o.put(StringDecoder.decode("", ""), rewardAmount)
    return o
}
