package app.ticket2

import android.app.Application
import android.content.Context
import app.base.AppViewModel as BaseViewModel
import app.navigation.AssetFileCache
import app.train.City
import app.train.CityList
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Station picker data: the hot and the full list of stations (trains) or airport cities (flights),
 * read from an asset holding a [CityList] as JSON, and the letter index of the full list.
 */
class ItemsViewModel(application: Application) : BaseViewModel(application) {
    val itemsState = MutableStateFlow<List<City?>?>(null)
    val entriesState = MutableStateFlow<List<City?>?>(null)
    val entries = mutableListOf<City?>()
    val trainNames = ('A'..'Z').map { it.toString() }
    val defaultData: String by lazy { AssetFileCache.readAsset(getApplication(), "stations.json") }

    fun loadFromContext(context: Context) = parseJson(AssetFileCache.readAsset(context, "airports.json"))

    fun parseJson(json: String) {
        val cities = Gson().fromJson(json, CityList::class.java)
        itemsState.value = cities.hotRecommendList
        entriesState.value = cities.indexedCityList
    }

    fun setEntries(list: MutableList<City?>) {
        entries.clear()
        entries.addAll(list)
    }
}
