package app.ads2

import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import app.ads.data.AdEvent
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.storage.Preferences
import app.text.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException

object FirstTaskStore {
    private val refreshEnabledKey = StringDecoder.decode("", "")
    private val noviceKey = StringDecoder.decode("", "")
    private val countKey = StringDecoder.decode("", "")

    var noviceFlag = false
        private set
    var firstTaskInfo: AdEvent? = null
    var pendingStatus: Int? = null

    val isRefreshEnabled: Boolean
        get() = Preferences.instance().getBoolean(refreshEnabledKey, true)

    val isNoviceRefreshAllowed: Boolean
        get() = isNoviceEnabled && isRefreshEnabled

    val isNoviceEnabled: Boolean
        get() = Preferences.instance().getBoolean(noviceKey, true)

    fun disableNoviceFlag() {
        noviceFlag = false
    }

    fun enableNoviceFlag() {
        noviceFlag = true
    }

    fun disableRefresh() {
        Preferences.instance().putBoolean(refreshEnabledKey, false)
    }

    private fun saveNovice(value: Int) {
        Preferences.instance().putBoolean(noviceKey, value == 1)
    }

    fun requestFirstTaskStatus() {
        val request = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .build()
        GlobalScope.launch {
            val rpcRequest = CommonParams.sendMessage(StringDecoder.decode("", ""), request)
            val responseType = ProtoTypes.of(Response.CommonResponse::class.java)
            val response = RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseType, rpcRequest, responseType)
            // Request errors are ignored.
            response.catch {
            }.collect { response ->
                if (response.code == 200) {
                    val newResponse = FirstTask.GetFirstTaskStatusResp.parseFrom(response.data.value.toByteArray())
                    saveNovice(newResponse.status)
                }
            }
        }
    }

    fun saveCount(value: Int) {
        Preferences.instance().putInt(countKey, value)
    }

    fun getCount(): Int {
        return Preferences.instance().getInt(countKey, 0)
    }

    /** Returns a string made of [length] '0' characters. */
    fun zeroString(length: Int): String {
        val builder = StringBuilder()
        for (i in 1..length) {
            builder.append('0')
        }
        return builder.toString()
    }

    // Only the first bid is stored; later calls keep the saved one.
    @Throws(JSONException::class)
    fun reportAd(uuid: String, slotId: Int, platformId: Int, adId: String, price: Int) {
        if (Preferences.instance().contains(StringDecoder.decode("", "")).not()) {
            Preferences.instance().putString(StringDecoder.decode("", ""), AdBid(uuid, slotId, platformId, adId, price).toJson().toString())
        }
    }

    fun loadAdBid(): AdBid? {
        val jsonStr = Preferences.instance().getString(StringDecoder.decode("", ""), "")
        return adBidFromJson(jsonStr)
    }

    /** The first ad bid kept by [reportAd], under the names callers use. */
    fun getAdBid(): AdBid? = loadAdBid()
    @get:JvmName("adBidValue")
    val adBid: AdBid? get() = loadAdBid()
    @get:JvmName("instanceValue")
    val instance: FirstTaskStore get() = this
    fun getInstance() = this

    val isCountOverLimit: Boolean
        get() = getCount() > 2500
}
