package app.train

import org.json.JSONException
import org.json.JSONObject
import app.text.StringDecoder

fun parseResponse(json: String?): ApiResponse3? {
    try {
        val jsonObject = JSONObject(json ?: "")
        // 提取四个字段
        val status = jsonObject.optInt(StringDecoder.decode("", ""))
        val code = jsonObject.optInt(StringDecoder.decode("", ""))
        val message = jsonObject.optString(StringDecoder.decode("", ""))
        val data = jsonObject.optString(StringDecoder.decode("", ""))

        return ApiResponse3(status, code, message, data)
    } catch (e: JSONException) {

        return null
    }
}
fun parseItemDetail(json: String?): ItemDetailResponse? {
    return try {
        val jsonObject = JSONObject(json ?: "")

        // 解析body层级
        val bodyData = jsonObject.optJSONObject(StringDecoder.decode("", ""))
        val items = parseItemInfo(bodyData)

        ItemDetailResponse(
            statusCode = jsonObject.optInt(StringDecoder.decode("", "")),
            body = items!!,
            message = jsonObject.optString(StringDecoder.decode("", "")),
            success = jsonObject.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {

        null
    }
}
fun parseItemInfo(dataJson: JSONObject?): ResultPayload? {
    return dataJson?.let { data ->
        ResultPayload(
            // 解析flag数组
            flag = data.optJSONArray(StringDecoder.decode("", ""))?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            } ?: emptyList(),

            // 直接字段解析
            level = data.optString(StringDecoder.decode("", "")),
            sameCode = data.optString(StringDecoder.decode("", "")),
            code = data.optString(StringDecoder.decode("", "")),

            // 提取所有动态字段
            extras = data.optJSONObject(StringDecoder.decode("", ""))?.let { nested ->
                nested.keys().asSequence().associateWith { key ->
                    nested.optString(key)
                }
            } ?: emptyMap()
        )
    }
}
