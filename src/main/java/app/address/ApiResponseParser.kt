package app.address

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * API 响应解析工具类。
 * 提供将 JSON 字符串解析为 BusLine 和 ApiResponse 的方法。
 */
object ApiResponseParser {

    /**
     * 解析单条公交线路 JSON。
     */
    fun parseItem(json: String): BusLine? {
        return try {
            val obj = JSONObject(json)
            BusLine(
                busLineName = obj.optString(StringDecoder.decode("", "")),
                busLineStartName = obj.optString(StringDecoder.decode("", "")),
                busLineEndName = obj.optString(StringDecoder.decode("", ""))
            )
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * 解析完整的接口响应 JSON，包含多条线路数据。
     */
    fun parseResponse(json: String?): ApiResponse? {
        return try {
            val obj = JSONObject(json ?: "")
            val code = obj.optString(StringDecoder.decode("", ""))
            val message = obj.optString(StringDecoder.decode("", ""))
            val dataArray = obj.optJSONArray(StringDecoder.decode("", ""))
            val dataList = if (dataArray != null) {
                val list = mutableListOf<BusLine>()
                for (i in 0 until dataArray.length()) {
                    val item = parseItem(dataArray.optJSONObject(i).toString())
                    item?.let { list.add(it) }
                }
                list
            } else {
                null
            }
            ApiResponse(code, message, dataList)
        } catch (e: JSONException) {
            null
        }
    }
}
