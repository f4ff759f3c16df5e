package app.device.params

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * 解析区域信息
 *
 * @param json json字符串
 * @return RegionInfo?
 */
fun parseRegionInfo(json: String?): RegionInfo? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        RegionInfo(
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optDouble(StringDecoder.decode("", "")),
            jsonObject.optDouble(StringDecoder.decode("", "")),
        )
    } catch (e: JSONException) {
        null // 解析失败返回null
    }
}

/**
 * 解析API响应数据
 *
 * @param json json字符串
 * @return ApiResponse?
 */
fun parseBatteryReport(json: String?): ApiResponse? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        ApiResponse(
            jsonObject.optInt(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            parseRegionInfo(jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString())
        )
    } catch (e: JSONException) {
        null // 解析失败返回null
    }
}

/**
 * 响应数据转换为JSONObject
 *
 * @receiver 响应数据
 * @return JSONObject
 */
fun ApiResponse.reportToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@reportToJson.code)
        put(StringDecoder.decode("", ""), this@reportToJson.msg)
        put(StringDecoder.decode("", ""), this@reportToJson.data?.let { it.deviceInfoToJson() })
    }
}


/**
 * RegionInfo转换为JSONObject
 *
 * @receiver 区域信息
 * @return JSONObject
 */
fun RegionInfo.deviceInfoToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@deviceInfoToJson.province)
        put(StringDecoder.decode("", ""), this@deviceInfoToJson.city)
        put(StringDecoder.decode("", ""), this@deviceInfoToJson.county)
        put(StringDecoder.decode("", ""), this@deviceInfoToJson.lat)
        put(StringDecoder.decode("", ""), this@deviceInfoToJson.lon)
    }
}
