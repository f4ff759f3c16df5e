package app.train

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes one group out of the map (the map is changed).
 * @return first: the cities of the removed group; second: all remaining cities, flattened
 */
fun MutableMap<String, List<City?>>?.splitCityGroups(): Pair<List<City?>?, List<City?>?> {
    val groupCities = this?.get(StringDecoder.decode("", ""))
    this?.remove(StringDecoder.decode("", ""))
    val allCities = this?.values?.flatten()
    return groupCities to allCities
}

fun String?.parseCityMap(): Map<String, List<City?>>? = try {
    val obj = JSONObject(this ?: "")

    val map = mutableMapOf<String, List<City?>>()
    obj.keys().forEach { key ->
        val jsonArray: JSONArray = obj.getJSONArray(key)
        val list = mutableListOf<City?>()

        for (index in 0 until jsonArray.length()) {
            val cityItem = jsonArray[index]
            // items that fail to parse are kept as null
            list.add(cityItem.toString().parseCity())
        }

        map[key] = list
    }
    map
} catch (e: JSONException) {
    null
}

fun String?.parseCity(): City? = try {
    val obj = JSONObject(this ?: "")
    val cityName = obj.optString(StringDecoder.decode("", ""))
    val cityCode = obj.optString(StringDecoder.decode("", ""))

    City(cityName, cityCode)
} catch (e: JSONException) {
    null
}
