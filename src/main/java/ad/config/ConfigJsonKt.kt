package ad.config

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.text.StringDecoder

fun parseParallelConfig(json: String?): ParallelConfig? {
    return try {
        val obj = JSONObject(json ?: "")
        ParallelConfig(
            parallelSize = obj.optInt(StringDecoder.decode("", "")),
            parallelTime = obj.optInt(StringDecoder.decode("", "")),
            waterfall = obj.optJSONArray(StringDecoder.decode("", ""))?.let { array ->
                val list = ArrayList<AdModel>()
                for (i in 0 until array.length()) {
                    list.add(parseAdModel(array.optJSONObject(i).toString()))
                }
                list
            }
        )
    } catch (e: JSONException) {
        null
    }
}

fun ParallelConfig.toJson(): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), parallelSize)
    put(StringDecoder.decode("", ""), parallelTime)
    put(
        StringDecoder.decode("", ""),
        JSONArray().apply { waterfall?.forEach { put(it.toJson()) } }
    )
}
