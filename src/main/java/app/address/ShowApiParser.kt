package app.address

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

object ShowApiParser {
    fun parseSpot(json: String?): ScenicSpot? = try {
        val obj = JSONObject(json ?: "")
        val pointStr = obj.optJSONObject(StringDecoder.decode("", ""))
        val point = parseStatus(pointStr?.toString())
        point?.let {
            ScenicSpot(
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(
                    StringDecoder.decode("", "")
                ),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                location = it,
                obj.optString(StringDecoder.decode("", ""))
            )
        }
    }
    catch (_: JSONException) {
        null
    }

    fun parseStatus(json: String?): GeoPoint? = try {
        val obj = JSONObject(json ?: "")
        GeoPoint(
            obj.optString(StringDecoder.decode("", "")),
            obj.optString(StringDecoder.decode("", ""))
        )
    }
    catch (_: JSONException) {
        null
    }

    fun parseList(json: String?): PageResult? = try {
        val obj = JSONObject(json ?: "")
        val code = obj.optInt(StringDecoder.decode("", ""))
        val results = obj.optJSONArray(StringDecoder.decode("", ""))
        val list = ArrayList<ScenicSpot>()
        for(i in 0 until (results?.length() ?: 0)) {
            parseSpot(results.optJSONObject(i).toString())?.let(list::add)
        }
        val maxResult = obj.optInt(StringDecoder.decode("", ""))
        val allPage = obj.optInt(StringDecoder.decode("", ""))
        val currentPage = obj.optInt(StringDecoder.decode("", ""))
        PageResult(code, list, maxResult, allPage, currentPage)
    }
    catch (_: JSONException) {
        null
    }

    fun parseDetail(json: String?): ShowApiRes? = try {
        val obj = JSONObject(json ?: "")
        val bodyStr =
            obj.optJSONObject(StringDecoder.decode("", ""))
                ?.toString()
        val body = parseBody(bodyStr)
        body?.let {
            ShowApiRes(
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optInt(StringDecoder.decode("", "")),
                obj.optInt(StringDecoder.decode("", "")),
                it
            )
        }
    }
    catch (_: JSONException) {
        null
    }

    fun parseBody(json: String?): PageResponse? = try {
        val obj = JSONObject(json ?: "")
        val pageListStr =
            obj.optJSONObject(StringDecoder.decode("", ""))
                ?.toString()
        val pageList = parseList(pageListStr)
        pageList?.let {
            PageResponse(
                obj.optString(StringDecoder.decode("", "")),
                obj.optInt(StringDecoder.decode("", "")),
                pageBean = it
            )
        }
    }
    catch (_: JSONException) {
        null
    }
}
