package app.address

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parsePage(json: String?): PoiPage? {
    return try {
        val obj = JSONObject(json.orEmpty())
        val dataObject = obj.optJSONObject(StringDecoder.decode("", ""))
        PoiPage(
            code = obj.optInt(StringDecoder.decode("", "")),
            msg = obj.optString(StringDecoder.decode("", "")),
            data = parseItemList(dataObject?.toString())
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseItemList(json: String?): PoiList? {
    return try {
        val arr = JSONObject(json.orEmpty()).optJSONArray(StringDecoder.decode("", ""))
        val list = arr?.let { array ->
            val items = mutableListOf<PoiItem?>()
            for (i in 0 until array.length()) {
                val itemObj = array.optJSONObject(i).toString()
                items.add(parseItem(itemObj))
            }
            items
        }
        PoiList(list = list)
    } catch (e: JSONException) {
        null
    }
}

fun parseItem(json: String?): PoiItem? {
    return try {
        val obj = JSONObject(json.orEmpty())
        PoiItem(
            name = obj.optString(StringDecoder.decode("", "")),
            category = obj.optString(StringDecoder.decode("", "")),
            city = obj.optString(StringDecoder.decode("", "")),
            district = obj.optString(StringDecoder.decode("", "")),
            lat = obj.optString(StringDecoder.decode("", "")),
            lng = obj.optString(StringDecoder.decode("", "")),
            province = obj.optString(StringDecoder.decode("", "")),
            tel = obj.optString(StringDecoder.decode("", "")),
            title = obj.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun PoiPage.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringDecoder.decode("", ""), code)
    obj.put(StringDecoder.decode("", ""), msg)
    obj.put(StringDecoder.decode("", ""), data?.toJson())
    return obj
}

fun PoiList.toJson(): JSONObject {
    val obj = JSONObject()
    val arr = JSONArray()
    list?.forEach { arr.put(it?.toJson()) }
    obj.put(StringDecoder.decode("", ""), arr)
    return obj
}

fun PoiItem.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringDecoder.decode("", ""), name)
    obj.put(StringDecoder.decode("", ""), category)
    obj.put(StringDecoder.decode("", ""), city)
    obj.put(StringDecoder.decode("", ""), district)
    obj.put(StringDecoder.decode("", ""), lat)
    obj.put(StringDecoder.decode("", ""), lng)
    obj.put(StringDecoder.decode("", ""), province)
    obj.put(StringDecoder.decode("", ""), tel)
    obj.put(StringDecoder.decode("", ""), title)
    return obj
}
