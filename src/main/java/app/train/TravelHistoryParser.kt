package app.train

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/** The stored history: a JSON array of [TravelHistory] objects. */
object TravelHistoryParser {
    private val gson = Gson()

    fun parseHistory(json: String): TrainList? =
        if (json.isEmpty()) null
        else TrainList(gson.fromJson(json, object : TypeToken<List<TravelHistory>>() {}.type))

    fun toJson(history: TravelHistory): JSONObject = JSONObject(gson.toJson(history))
}
