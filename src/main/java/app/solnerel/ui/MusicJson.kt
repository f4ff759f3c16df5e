package app.solnerel.ui

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseItem(json: String?): MusicItem? {
    try {
        val jsonObject = JSONObject(json ?: "")
        return MusicItem(
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
    }
    return null
}

fun parseItemList(json: String?): MusicItemList? {
    try {
        val jsonArray = JSONObject(json ?: "")
            .optJSONArray(StringDecoder.decode("", ""))
        // A missing array still yields a list object, only with a null list inside
        return MusicItemList(
            jsonArray?.let { 0.until(it.length()).map { i -> parseItem(it.optJSONObject(i).toString()) } }
        )
    } catch (_: JSONException) {
    }
    return null
}
fun MusicItem.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), this.title)
    jsonObject.put(StringDecoder.decode("", ""), this.time)
    jsonObject.put(StringDecoder.decode("", ""), this.img1)
    jsonObject.put(StringDecoder.decode("", ""), this.img2)
    jsonObject.put(StringDecoder.decode("", ""), this.mp3Url)
    jsonObject.put(StringDecoder.decode("", ""), this.level)
    return jsonObject
}

fun MusicItemList.listToJson(): JSONObject {
    val jsonObject = JSONObject()
    val jsonArray = JSONArray()
    this.ylist?.forEach { jsonArray.put(it?.toJson()) }
    jsonObject.put(StringDecoder.decode("", ""), jsonArray)
    return jsonObject
}
