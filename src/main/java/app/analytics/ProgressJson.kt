package app.analytics

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseUserProfile(json: String): UserStat? {
    return try {
        val jsonObject = JSONObject(json)
        UserStat(
            name = jsonObject.optString(StringDecoder.decode("", "")),
            avatar = jsonObject.optString(StringDecoder.decode("", "")),
            cash = jsonObject.optLong(StringDecoder.decode("", "")),
            time = jsonObject.optString(StringDecoder.decode("", "")),
        )
    } catch (_: JSONException) {
        null
    }
}

fun parseProfile(json: String): UserData? {
    return try {
        val jsonObject = JSONObject(json)

        val profiles: List<UserStat?>? = jsonObject.optJSONArray(
            StringDecoder.decode("", "")
        )?.let { array ->
            (0 until array.length()).map { index ->
                parseUserProfile(array.optJSONObject(index).toString())
            }
        }

        val totalData = jsonObject.optJSONObject(
            StringDecoder.decode("", "")
        )?.let {
            parseMoneyInfo(it.toString())
        }

        UserData(profiles?.filterNotNull()?.let { ArrayList(it) }, totalData)
    } catch (_: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun UserStat.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), name)
        put(StringDecoder.decode("", ""), avatar)
        put(StringDecoder.decode("", ""), cash)
        put(StringDecoder.decode("", ""), time)
    }
}

@Throws(JSONException::class)
fun UserData.toJson(): JSONObject {
    return JSONObject().apply {
        val array = JSONArray().apply {
            users?.forEach { profile ->
                put(profile?.toJson())
            }
        }
        put(StringDecoder.decode("", ""), array)
        put(StringDecoder.decode("", ""), totalData?.toJson())
    }
}

@Throws(JSONException::class)
fun MoneyInfo.toJson(): JSONObject {
    val jsonObject = JSONObject()

    jsonObject.put(StringDecoder.decode("", ""), count)

    jsonObject.put(StringDecoder.decode("", ""), money)

    return jsonObject
}

fun parseMoneyInfo(jsonString: String): MoneyInfo? {
    return try {
        val jsonObject = JSONObject(jsonString)

        val count = jsonObject.optInt(StringDecoder.decode("", ""))

        val money = jsonObject.optInt(StringDecoder.decode("", ""))

        MoneyInfo(count, money)
    } catch (_: JSONException) {
        null
    }
}
