package app.address

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import androidx.lifecycle.lifecycleScope
import app.device.params.PureUrlApi
import app.device.params.RegionInfo
import app.log.Logger as DebugLogger
import app.net.RpcRequest
import app.text.StringDecoder
import app.toast.Toaster as Toasts
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object AddressRepository {
    val addressList: MutableStateFlow<List<PoiItem?>?>

    var selectedAddress: MutableStateFlow<RegionInfo?>

    init {
        addressList = MutableStateFlow<List<PoiItem?>?>(null)
        selectedAddress = MutableStateFlow<RegionInfo?>(null)
    }

    fun fetchDefaultAddress() {
        PureUrlApi.fetch({ regionInfo: RegionInfo? ->
            regionInfo?.let { region ->
                selectedAddress.value = region
            }
        })
    }

    fun submitAddress(province: String?, city: String?, area: String?) {
        val map: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
        map.put(StringDecoder.decode("", ""), province)
        map.put(StringDecoder.decode("", ""), city)
        map.put(StringDecoder.decode("", ""), area)
        val pureUrlSigner = PureUrlApi
        val params: LinkedHashMap<String, Any> = pureUrlSigner.buildParams(map)
        params.put(StringDecoder.decode("", ""), pureUrlSigner.computeSign(params))
        val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            val httpCall: RpcRequest = pureUrlSigner.post(StringDecoder.decode("", ""), params)
            val stringAdapter = ProtoTypes.of(String::class.java)
            val obj = RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", stringAdapter, httpCall, stringAdapter)
            obj
                    .catch { th ->
                        DebugLogger.log(th)
                    }
                    .collect(object : FlowCollector<String> {
                        // Publishes the returned list on code 200, otherwise shows the server message
                        override suspend fun emit(value: String) {
                            val adrpage = parsePage(value)
                            var success = false
                            adrpage?.let { pageAdministrativeRegion ->
                                val i = pageAdministrativeRegion.code
                                if (i != null) {
                                    if (i == 200) {
                                        success = true
                                    }
                                }
                            }

                            if (success) {
                                addressList.value = adrpage?.data?.list
                            } else {
                                Toasts.show(adrpage?.msg)
                            }
                        }
                    })
        }
    }
}
