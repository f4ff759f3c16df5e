package app.wallet

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun TaskProgress.taskToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@taskToJson.flag)
        put(StringDecoder.decode("", ""), this@taskToJson.viewCount)
        put(StringDecoder.decode("", ""), this@taskToJson.needViewCount)
        put(StringDecoder.decode("", ""), this@taskToJson.loginDay)
        put(StringDecoder.decode("", ""), this@taskToJson.needLoginDays)
        put(StringDecoder.decode("", ""), this@taskToJson.canWithDraw)
    }
}

@Throws(JSONException::class)
fun WalletSummary.groupToJson(): JSONObject {
    val listArray = JSONArray()
    this.list?.forEach { coin ->
        listArray.put(coin?.subItemToJson())
    }
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@groupToJson.coin)
        put(StringDecoder.decode("", ""), listArray)
        put(StringDecoder.decode("", ""), this@groupToJson.updateTime)
    }
}

fun CoinBalance.subItemToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), this@subItemToJson.coin)
        put(StringDecoder.decode("", ""), this@subItemToJson.remain)
        put(StringDecoder.decode("", ""), this@subItemToJson.additional?.taskToJson())
    }
}

fun parseItem(json: String?): TaskProgress? {
    return try {
        val obj = JSONObject(json ?: "")
        TaskProgress(
            flag = obj.optString(StringDecoder.decode("", "")),
            viewCount = obj.optInt(StringDecoder.decode("", "")),
            needViewCount = obj.optInt(StringDecoder.decode("", "")),
            loginDay = obj.optInt(StringDecoder.decode("", "")),
            needLoginDays = obj.optInt(StringDecoder.decode("", "")),
            canWithDraw = obj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseGroup(json: String?): WalletSummary? {
    return try {
        val obj = JSONObject(json ?: "")
        var list: MutableList<CoinBalance?>? = null
        val listArray = obj.optJSONArray(StringDecoder.decode("", ""))
        if (listArray != null) {
            list = ArrayList()
            for (i in 0 until listArray.length()) {
                list.add(parseSubItem(listArray.optJSONObject(i).toString()))
            }
        }
        WalletSummary(
            coin = obj.optInt(StringDecoder.decode("", "")),
            list = list,
            updateTime = obj.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseSubItem(json: String?): CoinBalance? {
    return try {
        val obj = JSONObject(json ?: "")
        CoinBalance(
            coin = obj.optInt(StringDecoder.decode("", "")),
            remain = obj.optInt(StringDecoder.decode("", "")),
            additional = parseItem(obj.optJSONObject(StringDecoder.decode("", ""))?.toString())
        )
    } catch (e: JSONException) {
        null
    }
}
