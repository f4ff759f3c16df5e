package app.device.params

import ads.session.AdClock as ServerClock
import app.text.StringDecoder
import com.google.okhtp3ex.Entry
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import core.AesCipher
import ad.gather.config.AppContext
import java.util.SortedMap
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import org.json.JSONObject
import app.net.RpcClientHolder
import app.net.RpcRequest
import rpcoptions.RequestOptions

object CommonParams {

    @JvmField
    val AUTH_BASE_URL: String = StringDecoder.decode("", "")

    @JvmField
    val CONTENT_TYPE: String = StringDecoder.decode("", "")

    @JvmField
    val TestBaseUrl: String = StringDecoder.decode("", "")

    @JvmField
    val BaseFeeUrl: String = StringDecoder.decode("", "")

    @JvmField
    val CHARSET_NAME: String = StringDecoder.decode("", "")

    @JvmField
    val SORTED_PARAMS_TYPE: String = StringDecoder.decode("", "")

    @JvmField
    val CHARSET: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN21: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN22: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN23: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN22V498: String = StringDecoder.decode("", "")

    @JvmField
    val AppId: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN23V498: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT25: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN23a: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN22a: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN23b: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTATN22b: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_19: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_20: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_21: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_22: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_23: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_24: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_25: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_26: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_27: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_28: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_29: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_30: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_31: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_32: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_33: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_34: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_35: String = StringDecoder.decode("", "")

    @JvmField
    val CONSTANT_36: String = StringDecoder.decode("", "")

    @JvmStatic
    fun sign(param: String): String {
        val entry = Entry.decode()
        return AesCipher.encrypt(param, entry)
    }

    @JvmStatic
    fun md5Hex(src: String): String =
        src.encodeUtf8().md5().hex()

    @Throws(InvalidProtocolBufferException::class, JSONException::class)
    fun buildSignature(message: MessageOrBuilder): String {
        val printer = JsonFormat.printer().includingDefaultValueFields().preservingProtoFieldNames()
        val jsonStr = printer.print(message)
        val paramsMap = sortedMapOf<String, Any>()
        val jsonObject = JSONObject(jsonStr)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key == StringDecoder.decode("", "")) {
                // The fields of this nested object are flattened into the top-level map
                val paramsObject = jsonObject.getJSONObject(key)
                val paramsKeys = paramsObject.keys()
                while (paramsKeys.hasNext()) {
                    val paramsKey = paramsKeys.next()
                    paramsMap[paramsKey] = paramsObject.get(paramsKey).toString()
                }
            } else {
                paramsMap[key] = jsonObject.get(key).toString()
            }
        }
        return computeHeartBeatSign(paramsMap).substring(0, 15)
    }

    fun computeHeartBeatSign(paramsMap: SortedMap<String, Any>): String {
        val context = AppContext.appContext!!
        return Entry.HeartBeat(context, paramsMap)
    }

    fun sendMessage(
        api: String,
        message: MessageOrBuilder
    ): RpcRequest {

        val sign = buildSignature(message)

        val request = RpcClientHolder.client.newCall(api)
            .withOptions(
                RequestOptions(null)
            )
        val versionHeader = StringDecoder.decode("", "")
        val packageName = AppContext.appContext!!.packageName
        val packageManager = AppContext.appContext!!.packageManager

        // Headers: "<package>:<versionCode>" and server time in seconds followed by the signature
        return (request
            .addHeader(versionHeader, packageName + ":" + packageManager.getPackageInfo(AppContext.appContext!!.packageName, 0).versionCode)
            .addHeader(StringDecoder.decode("", ""), (ServerClock.getServerTime() / 1000).toString() + sign) as RpcRequest)
            .execute(message)
    }


    fun sendMessageRaw(
        api: String,
        message: MessageOrBuilder
    ): RpcRequest {

        val sign = buildSignature(message)

        val request = (RpcClientHolder.client.newCall(api)
            .build() as RpcRequest)
            .withOptions(
                RequestOptions(null)
            )
        val versionHeader = StringDecoder.decode("", "")
        val packageName = AppContext.appContext!!.packageName
        val packageManager = AppContext.appContext!!.packageManager

        return (request
            .addHeader(versionHeader, packageName + ":" + packageManager.getPackageInfo(AppContext.appContext!!.packageName, 0).versionCode)
            .addHeader(StringDecoder.decode("", ""), (ServerClock.getServerTime() / 1000).toString() + sign) as RpcRequest)
            .execute(message)
    }

}
