package ad.feed

import adapter.AdapterRegistry
import ad.gather.config.AppContext
import ad.gather.config.parseRate
import ads.errors.ApiError
import ads.errors.ApiError9007
import ads.flyweight.AdLoader.AdInfo
import ads.flyweight.AdLoader.BaseAdFlyweight
import app.log.Logger
import app.text.StringDecoder
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import org.json.JSONArray

abstract class FeedAdBase(adInfo: AdInfo) : BaseAdFlyweight(adInfo) {

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // Re-checks the SDK init state every 200 ms until it is either ready or failed
    val retryRunnable by lazy {
        object : Runnable {
            override fun run() {
                if (TTAdSdk.isSdkReady() && SdkInitState.initResult == true) {
                    loadAdWhenReady()
                } else if (SdkInitState.initResult == false) {
                    onLoadError(ApiError9007())
                } else {
                    Logger.getLogger(StringDecoder.decode("", ""))
                        .debug(
                            StringDecoder.decode("", "")
                                    + (if (!TTAdSdk.isSdkReady()) StringDecoder.decode("", "") else "")
                                    + (if (SdkInitState.initResult == null) StringDecoder.decode("", "") else "")
                        )
                    mainHandler.postDelayed(this, 200)
                }
            }
        }
    }

    val adNative: TTAdNative by lazy {
        TTAdSdk.getAdManager()
            .createAdNative(AppContext.instance.activityProvider?.getCurrentActivity())
    }

    abstract fun loadAdWhenReady()

    abstract fun createAdSlot(): AdSlot

    @CallSuper
    override fun getClusterConfig() {
        super.getClusterConfig()
        if (TTAdSdk.isSdkReady() && SdkInitState.initResult == true) {
            loadAdWhenReady()
        } else if (SdkInitState.initResult == false) {
            onLoadError(ApiError9007())
        } else {
            Logger.getLogger(StringDecoder.decode("", ""))
                .debug(
                    StringDecoder.decode("", "")
                            + (if (!TTAdSdk.isSdkReady()) StringDecoder.decode("", "") else "")
                            + (if (SdkInitState.initResult == null) StringDecoder.decode("", "") else "")
                )
            mainHandler.postDelayed(retryRunnable, 200)
        }
    }

    override fun onLoadError(adError: ApiError) {
        super.onLoadError(adError)
        Logger.getLogger(StringDecoder.decode("", ""))
            .info(StringDecoder.decode("", "") + adError.errorMessage)
        try {
            val jsonArray = JSONArray(adError.errorMessage)
            if (jsonArray.length() > 0) {
                (0 until jsonArray.length()).forEach {
                    val json = jsonArray.optJSONObject(it)
                    reportAdInfo(
                        AdnResult(
                            mediationRit = json.optString(StringDecoder.decode("", "")),
                            adnName = json.optString(StringDecoder.decode("", "")),
                            adType = json.optString(StringDecoder.decode("", "")),
                            errCode = json.optInt(StringDecoder.decode("", "")),
                            errMsg = json.optString(StringDecoder.decode("", ""))
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    fun reportAdInfo(adInfo: AdnResult, isReqBidding: Boolean = false) {
        val errorMessage = adInfo.errMsg
        val errCode = adInfo.errCode ?: 0
        val adNetworkId =
            resolveSdkNetworkId(adInfo.adnName ?: return)
        if (adNetworkId != 1) {
            return
        }
        val reasonCode = adInfo.mediationRit ?: ""
        val tempRc = errorMessage?.let {
            try {
                Regex(StringDecoder.decode("", ""))
                    .matchEntire(errorMessage)?.groupValues?.get(
                        1
                    )?.trim().toString()
                    .toInt()
            } catch (e: Exception) {
                0
            }
        } ?: 0
        val reqBidResult = buildString {
            append(StringDecoder.decode("", ""))
            append(adInfo.mediationRit)
            append(StringDecoder.decode("", ""))
            append(adInfo.adnName)
            append(StringDecoder.decode("", ""))
            append(adInfo.adType)
            append(StringDecoder.decode("", ""))
            append(adInfo.errCode)
            append(StringDecoder.decode("", ""))
            append(adInfo.errMsg)
        }
        if (isReqBidding) {
            reportBidResult(
                adNetworkId,
                reasonCode,
                0,
                0,
                0,
                StringDecoder.decode("", "") + reqBidResult
            )
            Logger.getLogger(StringDecoder.decode("", ""))
                .debug(
                    StringDecoder.decode("", "")
                            + this.adInfo.adnId
                            + StringDecoder.decode("", "")
                            + adNetworkId
                            + StringDecoder.decode("", "")
                            + reasonCode
                            + StringDecoder.decode("", "")
                            + reqBidResult
                )
        } else if (errCode != 0 || tempRc != 0) {
            reportBidResult(
                adNetworkId,
                reasonCode,
                0,
                errCode,
                tempRc,
                reqBidResult
            )
            Logger.getLogger(StringDecoder.decode("", ""))
                .debug(
                    StringDecoder.decode("", "")
                            + this.adInfo.adnId
                            + StringDecoder.decode("", "")
                            + adNetworkId
                            + StringDecoder.decode("", "")
                            + reasonCode
                            + StringDecoder.decode("", "")
                            + errCode
                            + StringDecoder.decode("", "")
                            + tempRc
                            + StringDecoder.decode("", "")
                            + reqBidResult
                )
        }

    }


    open fun reportLoadResult(
        ttValueContentMap: Map<*, *>?,
        contentMap: Map<*, *>?,
        requestId: String? = null,
        mediationBaseManager: MediationBaseManager?
    ) {
        Logger.getLogger(StringDecoder.decode("", ""))
            .info(StringDecoder.decode("", "") + ttValueContentMap)
        Logger.getLogger(StringDecoder.decode("", ""))
            .info(StringDecoder.decode("", "") + contentMap)
        val eCPMLevel = contentMap?.get(StringDecoder.decode("", "")) as Int? ?: 0
        val bidPrice = contentMap?.get(StringDecoder.decode("", ""))
        val rate = contentMap?.get(StringDecoder.decode("", "")).toString().parseRate() * 100
        super.onLoadSuccess(
            convertNetworkId(eCPMLevel),
            bidPrice.toString(),
            rate.toString(),
            contentMap,
            requestId
        )
        mediationBaseManager?.apply {
            adLoadInfo?.forEach {
                reportAdInfo(
                    AdnResult(
                        mediationRit = it.mediationRit,
                        adnName = it.adnName,
                        adType = it.adType,
                        errCode = it.errCode,
                        errMsg = it.errMsg
                    )
                )
            }
        }
    }

    fun logEcpmInfo(item: MediationAdEcpmInfo?) {
        Logger.getLogger(StringDecoder.decode("", "")).info(
            (StringDecoder.decode("", "")
                    + item?.sdkName
                    + StringDecoder.decode("", "")
                    + item?.customSdkName
                    + StringDecoder.decode("", "")
                    + item?.slotId
                    + StringDecoder.decode("", "")
                    + item?.ecpm
                    + StringDecoder.decode("", "")
                    + item?.reqBiddingType
                    + StringDecoder.decode("", "")
                    + item?.errorMsg
                    + StringDecoder.decode("", "")
                    + item?.requestId
                    + StringDecoder.decode("", "")
                    + item?.ritType
                    + StringDecoder.decode("", "")
                    + item?.abTestId
                    + StringDecoder.decode("", "")
                    + item?.scenarioId
                    + StringDecoder.decode("", "")
                    + item?.segmentId
                    + StringDecoder.decode("", "")
                    + item?.channel
                    + StringDecoder.decode("", "")
                    + item?.subChannel
                    + StringDecoder.decode("", "")
                    + item?.customData
                    + "\n     ").trimIndent()
        )
    }

    fun convertNetworkId(networkId: Int): Int {
        val adapter = when (networkId) {
            1 -> {
                AdapterRegistry.getAdapter(1)
            }

            3 -> {
                AdapterRegistry.getAdapter(2)
            }

            4 -> {
                AdapterRegistry.getAdapter(6)
            }

            5 -> {
                AdapterRegistry.getAdapter(3)
            }

            7 -> {
                AdapterRegistry.getAdapter(5)
            }

            8 -> {
                AdapterRegistry.getAdapter(7)
            }

            else -> null
        }
        if (adapter == null) {
            return 0
        }
        return adapter.adapterId
    }

    fun resolveSdkNetworkId(sdkName: String): Int {
        val adapter = when (sdkName) {
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(1)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(7)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(5)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(2)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(3)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(6)
            else -> null
        }
        if (adapter == null) {
            return 0
        }
        return adapter.adapterId
    }

}
