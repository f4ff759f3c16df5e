package app.address

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 基于 org.json 的省市区数据解析器。
 */
object ProvinceJsonParser {

    /**
     * 将单个城市 JSON 解析为 CityAreas 对象。
     */
    fun parseCityAreas(json: String?): CityAreas? {
        return try {
            val obj = JSONObject(json ?: "")
            val name = obj.optString(StringDecoder.decode("", ""))
            val cityList = obj.optJSONArray(StringDecoder.decode("", ""))
            val areas = if (cityList != null) {
                val list = mutableListOf<String>()
                for (i in 0 until cityList.length()) {
                    list.add(cityList.optString(i))
                }
                list
            } else {
                null
            }
            CityAreas(name, areas)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * 将省份及城市的完整 JSON 解析为 Province 对象。
     */
    fun parseCatalog(json: String?): Province? {
        return try {
            val obj = JSONObject(json ?: "")
            val name = obj.optString(StringDecoder.decode("", ""))
            val cityListArray = obj.optJSONArray(StringDecoder.decode("", ""))
            val cityList = if (cityListArray != null) {
                val list = mutableListOf<CityAreas?>()
                for (i in 0 until cityListArray.length()) {
                    list.add(parseCityAreas(cityListArray.optJSONObject(i).toString()))
                }
                list
            } else {
                null
            }
            Province(name, cityList)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * 将单个城市实体转换为原生 JSONObject。
     */
    fun CityAreas.toJson(): JSONObject {
        val obj = JSONObject()
        obj.put(StringDecoder.decode("", ""), this.name)
        val arr = JSONArray()
        this.areaList?.forEach { arr.put(it) }
        obj.put(StringDecoder.decode("", ""), arr)
        return obj
    }

    /**
     * 将完整的省份实体树转换为原生 JSONObject。
     */
    fun Province.toJson(): JSONObject {
        val obj = JSONObject()
        obj.put(StringDecoder.decode("", ""), this.name)
        val arr = JSONArray()
        this.cityList?.forEach { city ->
            arr.put(city?.toJson())
        }
        obj.put(StringDecoder.decode("", ""), arr)
        return obj
    }
}
