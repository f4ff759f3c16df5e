package app.poiapi

import app.address.Station
import com.google.gson.Gson

/** One place of a POI search answer. */
data class CityItemPoi(val name: String?, val address: String?, val city: String?, val lat: Double, val lng: Double)

data class PoiData(val pois: List<CityItemPoi?>?)

/** The POI search answer `{code, message, data:{pois}}`. */
data class PoiResponse(val code: Int, val message: String?, val data: PoiData?)

/** Reads the POI search answer and turns its places into the [Station]s the result lists show. */
object PoiParser {
    fun parse(json: String): PoiResponse? =
        try { Gson().fromJson(json, PoiResponse::class.java) } catch (e: Exception) { null }

    fun convert(poi: CityItemPoi?): Station =
        Station(poi?.name, poi?.address, poi?.city, poi?.lat ?: 0.0, poi?.lng ?: 0.0, 0, arrayListOf())
}
