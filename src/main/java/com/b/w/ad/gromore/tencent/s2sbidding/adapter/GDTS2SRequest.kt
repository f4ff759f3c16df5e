package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import ad.gather.config.AppContext
import android.content.Context
import android.os.Build
import app.log.Logger
import app.net.RpcClientHolder
import app.text.StringDecoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

/** Server-to-server bidding for GDT: the bid request goes to our bid server, which answers with the bid; win/loss notices go back through it. */
object GDTS2SRequest {
    private val json = "application/json; charset=utf-8".toMediaType()

    /** A bid request for one GDT slot, with the app and device as the ad config gives them. */
    fun buildBidRequest(context: Context, slotId: String): BidRequest {
        val device = AppContext.clusterConfig.deviceInfo
        val metrics = context.resources.displayMetrics
        return BidRequest(
            id = UUID.randomUUID().toString(),
            imp = listOf(Imp(id = UUID.randomUUID().toString(), tagid = slotId, ad_count = 1)),
            app = App(id = AppContext.clusterConfig.appId, bundle = context.packageName, name = AppContext.clusterConfig.appName),
            device = Device(ua = device.userAgent, h = metrics.heightPixels, w = metrics.widthPixels, connectiontype = device.networkType,
                ifa = device.oaid, didmd5 = "", make = Build.MANUFACTURER, model = Build.MODEL, os = "android", osv = Build.VERSION.RELEASE,
                ext = DeviceExt(oaid = device.oaid, androidId = device.androidId)),
            ext = Ext(buyerId = "", wxInstalled = false, sdkInfo = "")
        )
    }

    /** The bid the server answers (its data carries the bid response), or null when there is none. */
    fun sendBidRequest(request: BidRequest): BidResponse? = runCatching {
        val answer = JSONObject(post(StringDecoder.decode("", ""), request.toJson()) ?: return null).parseBidResponseSource()
        JSONObject(answer.data.data).parseBidResponse()
    }.onFailure { Logger.withTag(GdtS2SCustomerSplash.logTag).e(it) }.getOrNull()

    /** Sends a win or loss notice through the bid server. */
    fun sendBidCallback(data: BidCallbackData) {
        runCatching { post(StringDecoder.decode("", ""), data.toJson()) }.onFailure { Logger.withTag(GdtS2SCustomerSplash.logTag).e(it) }
    }

    private fun post(path: String, body: JSONObject): String? {
        val request = Request.Builder().url(RpcClientHolder.baseUrl() + path).post(body.toString().toRequestBody(json)).build()
        return RpcClientHolder.okHttp.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
    }
}
