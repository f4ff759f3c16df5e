package app.api

import app.text.StringDecoder
import org.json.JSONObject

data class ApiResponse(
    val status: Int = 0,
    val code: Int = 0,
    val message: String = "",
    val data: String = ""
) {

    companion object {
        fun parse(jsonObject: JSONObject): ApiResponse {
            val status: Int = jsonObject.optInt(StringDecoder.decode("", ""), 0)
            val code: Int = jsonObject.optInt(StringDecoder.decode("", ""), 0)
            val message: String = jsonObject.optString(StringDecoder.decode("", ""), "")
            val data: String = jsonObject.optString(StringDecoder.decode("", ""), "")


            return ApiResponse(status, code, message, data)

        }

    fun parseString(jsonString: String): ApiResponse? {
        try {
            val jsonObject = JSONObject(jsonString)
            return parse(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
}
