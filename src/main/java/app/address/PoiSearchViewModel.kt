package app.address

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.AppViewModel as BaseViewModel
import androidx.lifecycle.lifecycleScope
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.channel.source.ProcessInfo
import app.device.params.PureUrlApi
import app.address.Assets as AssetReader
import app.address.ProvinceJsonParser as CatalogParser
import app.text.StringDecoder
import envcheck.DeviceConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.log.Logger as AppLog
import org.json.JSONArray
import org.json.JSONException
import app.poiapi.CityItemPoi
import app.poiapi.PoiParser as PoiMapper
import app.report.AdEventReporter
import app.toast.Toaster as ToastUtils

class PoiSearchViewModel(application: Application) : BaseViewModel(application) {

    val poiPages = MutableStateFlow<List<Province?>?>(null)
    val poiItems = MutableStateFlow<List<CityAreas?>?>(null)
    val poiTags = MutableStateFlow<List<String>?>(null)

    fun loadAreas() {
        val jsonArray = try {
            val bytes = AssetReader.loadAssetText(
                getApplication<Application>(),
                StringDecoder.decode("", "")
            )
            val json = bytes.toString(Charsets.UTF_8)
            JSONArray(json)
        } catch (e: JSONException) {
            JSONArray()
        }
        val list = mutableListOf<Province?>()
        for (i in 0 until jsonArray.length()) {
            list.add(CatalogParser.parseCatalog(jsonArray.optJSONObject(i).toString()))
        }
        poiPages.value = list
        poiItems.value = poiPages.value?.getOrNull(0)?.cityList
        poiTags.value = poiItems.value?.getOrNull(0)?.areaList
    }

    fun searchPois(mapPurveyor: String, city: String, keyword: String?, page: Int, poiResultListener: PoiResultListener) {
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put(StringDecoder.decode("", ""), mapPurveyor)
            put(StringDecoder.decode("", ""), keyword)
            put(StringDecoder.decode("", ""), city)
            AdEventReporter.getInstance().prepare()
            put(StringDecoder.decode("", ""), DeviceConfig.deviceCode())
            put(StringDecoder.decode("", ""), ProcessInfo.channel)
            put(StringDecoder.decode("", ""), page)
            put(StringDecoder.decode("", ""), 20)
        }
        val requestParams = PureUrlApi.buildParams(params).apply {
            this[StringDecoder.decode("", "")] = PureUrlApi.computeSign(this)
        }
        AppLog.tag(StringDecoder.decode("", ""))
            .debug(StringDecoder.decode("", "") + requestParams)
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        owner.lifecycleScope.launch {
            val request = PureUrlApi.post(
                StringDecoder.decode("", ""),
                requestParams
            )
            val parser = ProtoTypes.of(String::class.java)
            RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", parser, request, parser)
                .catch {
                    AppLog.tag(StringDecoder.decode("", "")).error(it)
                }
                .collect(
                    SearchResultCollector(
                        poiResultListener,
                        page
                    )
                )
        }
    }

    private class SearchResultCollector(
        private val poiResultListener: PoiResultListener,
        private val page: Int
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            AppLog.tag(StringDecoder.decode("", ""))
                .debug(StringDecoder.decode("", "") + value)
            val response = PoiMapper.parse(value)
            if (response?.code == 200) {
                val data: List<CityItemPoi?>? = response?.data?.pois?.onEach {
                    AppLog.tag(StringDecoder.decode("", ""))
                        .debug(StringDecoder.decode("", "") + it)
                }
                poiResultListener.onResult(data?.map { PoiMapper.convert(it!!) }, page)
            } else {
                ToastUtils.show(response?.message)
            }
        }
    }

    val presets: ArrayList<String> = arrayListOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

}
