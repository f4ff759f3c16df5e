package app.api

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

data class AreaInfo(
    val province: String = "",
    val type98: String = "",
    val updateTime: String = "",
    val type89: String = "",
    val type0: String = "",
    val type95: String = "",
    val type92: String = ""
) {

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), province)
        json.put(StringDecoder.decode("", ""), type98)
        json.put(StringDecoder.decode("", ""), updateTime)
        json.put(StringDecoder.decode("", ""), type89)
        json.put(StringDecoder.decode("", ""), type0)
        json.put(StringDecoder.decode("", ""), type95)
        json.put(StringDecoder.decode("", ""), type92)
        return json
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("", ""))
        sb.append(province)
        sb.append(StringDecoder.decode("", ""))
        sb.append(type98)
        sb.append(StringDecoder.decode("", ""))
        sb.append(updateTime)
        sb.append(StringDecoder.decode("", ""))
        sb.append(type89)
        sb.append(StringDecoder.decode("", ""))
        sb.append(type0)
        sb.append(StringDecoder.decode("", ""))
        sb.append(type95)
        sb.append(StringDecoder.decode("", ""))
        sb.append(type92)
        sb.append(')')
        return sb.toString()
    }

    companion object {

        fun parseList(jsonString: String): List<AreaInfo> {
            if (jsonString.length == 0) {
                return emptyList()
            }
            val arrayList = ArrayList<AreaInfo>()
            val array: JSONArray? = JSONObject(jsonString).optJSONArray(
                StringDecoder.decode("", "")
            )
            if (array != null) {
                val length = array.length()
                for (i in 0 until length) {
                    val item = array.optJSONObject(i)
                    if (item != null) {
                        arrayList.add(fromJson(item))
                    }
                }
            }
            return arrayList
        }

        fun fromJson(jsonObject: JSONObject): AreaInfo {
            val province: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val type98: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val updateTime: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val type89: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val type0: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val type95: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val type92: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            return AreaInfo(province, type98, updateTime, type89, type0, type95, type92)
        }
    }
}
