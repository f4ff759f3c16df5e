package app.train

import app.text.StringDecoder
import org.json.JSONObject

// Collects the hot and the indexed cities of every entry in the top-level array.
fun parseCityList(json: String): CityList {
    val hotList = mutableListOf<City>()
    val indexedCityList = mutableListOf<City>()

    val root = JSONObject(json)
    val regionArray = root.optJSONArray(StringDecoder.decode("",""))

    if (regionArray == null) return CityList(hotList, indexedCityList)

    for (i in 0 until regionArray.length()) {
        val region = regionArray.getJSONObject(i)
        val hot = region.optJSONObject(StringDecoder.decode("",""))
        if (hot != null) {
            val hotCityArray = hot.optJSONObject(StringDecoder.decode("",""))?.optJSONArray(StringDecoder.decode("",""))
            if (hotCityArray != null) {
                for (j in 0 until hotCityArray.length()) {
                    val city = hotCityArray.getJSONObject(j)
                    val cityCode = city.optString(StringDecoder.decode("",""))
                    val cityName = city.optString(StringDecoder.decode("",""))
                    hotList.add(City(cityName, cityCode))
                }
            }
        }

        val cityList = region.optJSONObject(StringDecoder.decode("",""))?.optJSONArray(StringDecoder.decode("",""))
        if (cityList != null) {
            for (k in 0 until cityList.length()) {
                val city = cityList.getJSONObject(k)
                val cityCode = city.optString(StringDecoder.decode("",""))
                val cityName = city.optString(StringDecoder.decode("",""))
                indexedCityList.add(City(cityName, cityCode))
            }
        }
    }

    return CityList(hotList, indexedCityList)
}
