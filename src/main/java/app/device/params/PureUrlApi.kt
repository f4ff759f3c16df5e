package app.device.params

import ads.session.AdClock as ServerClock
import androidx.lifecycle.ProcessLifecycleOwner
import app.annotation.UrlDomain
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import androidx.lifecycle.lifecycleScope
import app.net.RpcClientHolder
import app.net.RpcRequest
import app.report.AdEventReporter
import envcheck.DeviceConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import app.toast.Toaster as ToastHelper
import ad.gather.config.AppContext
import app.log.Logger as DebugLogger

object PureUrlApi {
    @UrlDomain(name = "TestPureUrl")
    @JvmField
    val TestPureUrlKey = app.text.StringDecoder.decode("", "")

    @UrlDomain(name = "PureUrl")
    @JvmField
    val PureUrlKey = app.text.StringDecoder.decode("", "")

    @JvmField
    val PARAM_OS = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_OS_VERSION = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_MODEL = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_BRAND = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_MANUFACTURER = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_NETWORK = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_CARRIER = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_CHANNEL = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_IMEI = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_ANDROID_ID = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_APP_VERSION = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_SCREEN = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_DENSITY = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_LANGUAGE = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_TIMEZONE = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_SDK = app.text.StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val PARAM_ROOT = app.text.StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val PARAM_SIGNATURE = app.text.StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val PARAM_PROCESS = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_PROCESS_NAME = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_STATUS = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_UA = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_ROM = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_ROM_VERSION = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_BOOT = app.text.StringDecoder.decode("", "")
    @JvmField
    val PARAM_UPDATE = app.text.StringDecoder.decode("", "")
    @JvmField
    val SIGN_SALT = app.text.StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val APP_ID = app.text.StringDecoder.decode("","")

    /**
     * 请求接口并回调结果
     */
    fun fetch(onResponse: (RegionInfo?) -> Unit) {
        val pureRequestBody: LinkedHashMap<String, Any> = buildParams(mapOf(app.text.StringDecoder.decode("", "") to "")).apply {
            this[app.text.StringDecoder.decode("", "")] = computeSign(this)
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val request = post(app.text.StringDecoder.decode("",""), pureRequestBody)
            val type = ProtoTypes.of(String::class.java)
            RequestFlowFactory.create<String>(
                "", app.text.StringDecoder.decode("",""), type, request,
                type
            ).catch {
            }.collect { result ->
                val response = parseBatteryReport(result)
                if (response != null && response.code == 200) {
                    DebugLogger.tag(app.text.StringDecoder.decode("","")).log(app.text.StringDecoder.decode("","") + response.data)
                    onResponse(response.data)
                } else {
                    ToastHelper.showToast(response?.msg)
                }
            }
        }
    }

    /**
     * 计算签名
     */
    fun computeSign(pureRequestBody: LinkedHashMap<String, Any>): String {
        val sortedMap = pureRequestBody.toSortedMap()
        var paramStr = ""
        for (kv in sortedMap) {
            if (kv.key != app.text.StringDecoder.decode("","") && kv.key != app.text.StringDecoder.decode("","")) {
                paramStr += "${kv.key}=${kv.value}&"
            }
        }
        paramStr =
            APP_ID + paramStr.removeSuffix("&") + sortedMap[app.text.StringDecoder.decode("","")] + SIGN_SALT
        return paramStr.encodeUtf8().md5().hex()
    }

    /** 构建通用参数 */
    fun buildParams(params: Map<String, Any?>?): LinkedHashMap<String, Any> = LinkedHashMap<String, Any>(24).apply {
        val time = ServerClock.AdClock.serverTime / 1000
        this[app.text.StringDecoder.decode("","")] = APP_ID
        this[app.text.StringDecoder.decode("","")] = time
        AdEventReporter.getInstance().prepare()
        this[app.text.StringDecoder.decode("","")] = DeviceConfig.getPackageAlias() ?: AppContext.appContext!!.packageName.toString()
        this[app.text.StringDecoder.decode("","")] = AppContext.appContext!!.packageName.toString()
        this[app.text.StringDecoder.decode("","")] =
            AppContext.appContext!!.packageManager.getPackageInfo(
                AppContext.appContext!!.packageName, 0
            ).versionCode
        params?.let {
            @Suppress("UNCHECKED_CAST") putAll(it as Map<String, Any>)
        }
    }

    /**
     * 构建请求
     */
    fun post(api: String, params: Map<String, Any>): RpcRequest {
        val call =
            RpcClientHolder.postForm(api).addAll(params)
        return call
    }
}
