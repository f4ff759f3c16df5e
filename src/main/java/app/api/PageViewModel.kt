package app.api

import android.app.Application
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.AppViewModel as BaseViewModel
import app.base.HttpState
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.net.RpcClientHolder
import app.storage.Preferences as SettingsStore
import app.text.StringDecoder
import app.toast.Toaster
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class PageViewModel(application: Application) : BaseViewModel(application) {

    val storageKey =
        StringDecoder.decode("", "")

    val dateFormat = SimpleDateFormat(
        StringDecoder.decode("", ""),
        Locale.CHINA
    )

    private var httpState: HttpState<Unit>? = null

    @Throws(JSONException::class)
    fun parsePages(): List<AreaInfo>? {
        return AreaInfo.parseList(readContent())
    }

    private fun readContent(): String {
        return SettingsStore.getDefault().getBlockPages(storageKey, "")
    }

    fun startLoading() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val request = RpcClientHolder.newRequest(
                StringDecoder.decode("", "")
            ).addAll(mutableMapOf())
            val stringType = ProtoTypes.of(String::class.java)

            RequestFlowFactory.create(
                "", "", stringType, request, stringType
            ).catch { exception ->
                Toaster.show(
                    StringDecoder.decode("", "") + exception.message
                )
            }.collect(ResponseCollector())
        }
    }


    inner class ResponseCollector : FlowCollector<String> {

        override suspend fun emit(value: String) {

            val apiResponse = try {
                ApiResponse.parse(JSONObject(value))
            } catch (e: JSONException) {
                null
            }

            if (apiResponse == null || apiResponse.code != HttpURLConnection.HTTP_OK) {
                Toaster.show(StringDecoder.decode("", ""))
                httpState?.fail()
                return
            }

            // The payload arrives Base64-encoded.
            val bytes = try {
                Base64.decode(apiResponse.data, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                Toaster.show(StringDecoder.decode("", ""))
                httpState?.fail()
                return
            }

            val content = String(bytes, Charsets.UTF_8)
            if (content.isNotEmpty()) {
                persistContent(content)
            } else {
                Toaster.show(StringDecoder.decode("", ""))
            }

            httpState?.complete()

        }

    }

    private fun persistContent(jons: String) {
        SettingsStore.getDefault().setBlockPages(storageKey, jons)
    }

    fun setHttpState(iHttpState: HttpState<Unit>) {
        this.httpState = iHttpState
    }

}
