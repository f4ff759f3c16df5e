package ad.config

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON serialization helpers for [AdConfig].
 */

fun fromJson(json: String?): AdConfig? {
    return try {
        val root = JSONObject(json ?: "")
        // platformInfo
        val platformInfo: MutableMap<Int, String>? = root.optJSONObject(StringDecoder.decode("", ""))?.let { map ->
            val m = mutableMapOf<Int, String>()
            val it = map.keys()
            while (it.hasNext()) {
                val k = it.next()
                val id = k.toInt()
                m[id] = map.optString(k)
            }
            m
        }
        // contents
        val contents: MutableList<Int>? = root.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
            val list = mutableListOf<Int>()
            for (i in 0 until arr.length()) list.add(arr.optInt(i))
            list
        }
        // adList
        val adList: MutableList<AdSlot2?>? = root.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
            val list = mutableListOf<AdSlot2?>()
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i)
                list.add(AdSlotFromJson(obj.toString()))
            }
            list
        }
        AdConfig(platformInfo = platformInfo, contents = contents, adList = adList)
    } catch (e: JSONException) {
        e.printStackTrace(); null
    }
}

fun AdConfig.toJson(): JSONObject {
    val root = JSONObject()
    // platformInfo
    val pi = JSONObject()
    platformInfo?.forEach { (k, v) -> pi.put(k.toString(), v) }
    root.put(StringDecoder.decode("", ""), pi)
    // contents
    val arr = JSONArray()
    contents?.forEach { arr.put(it) }
    root.put(StringDecoder.decode("", ""), arr)
    // adList
    val lst = JSONArray()
    adList?.forEach { item ->
        lst.put(item?.let { ad -> ad.ToJson() })
    }
    root.put(StringDecoder.decode("", ""), lst)
    return root
}
