package ads.mediation

import ad.gather.config.AppContext
import ad.gather.config.StrategyManager
import adapter.AdapterRegistry
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import app.text.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import app.log.Logger

abstract class  AnyThinkAdFlyweight(adInfo: AdInfo) : BaseAdFlyweight(adInfo) {

    private var statusCode : Int ?= 0
    val adConfig get() = adInfo
    val vendorSourceListener get() = sourceStatusListener

    val networkFirmIds = listOf(101483, 101603)


    // 定义 ATAdSourceStatusListener 匿名实现类并赋值给 sourceStatusListener
    var sourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            val adNetworkFirmId = mapNetworkSlotId(adInfo, statusCode)
            if(adNetworkFirmId == 1
                || adNetworkFirmId == 1001) {
                ShowCounter.incrementCount()
            }
        }

        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            reportFailure(adInfo, adError, true)
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
            // 广告源竞价填充回调
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            // 广告源瀑布流/普通广告广告请求失败
            reportFailure(adInfo, adError, false)
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
            // 广告源瀑布流/普通广告源广告请求成功（填充）
        }
    }




    private fun reportFailure(adInfo: ATAdInfo, adError: AdError, isBidding: Boolean) {
        val adFirmId = mapNetworkSlotId(adInfo, statusCode)
        if(adFirmId == 1
            || adFirmId == 1001) {
            val adNetworkSlotId = adInfo.networkPlacementId ?: ""
            val adEcpm = convertEcpm(adInfo).toInt()

            // 从完整错误信息中解析两个错误码
            val regex = Regex(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            var subErrorCode = 0
            var errorCode = 0
            for (match in regex.findAll(adError.fullErrorInfo)) {
                val key = match.groupValues[1]
                val value = match.groupValues[2].trim()

                if (key == StringDecoder.decode("", "")) {
                    try {
                        errorCode = value.toInt()
                    } catch (e: Exception) {
                    }
                }

                if (key == StringDecoder.decode("", "")) {
                    try {
                        val codeMatch = Regex(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        ).matchEntire(value)
                        if (codeMatch != null) {
                            subErrorCode = codeMatch.groupValues[1].trim().toInt()
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            if (isBidding) {
                reportBidResult(
                    adFirmId,
                    adNetworkSlotId,
                    adEcpm,
                    0,
                    0,
                    StringDecoder.decode("", "") + adError.fullErrorInfo
                )

                Logger.forTag(StringDecoder.decode("", ""))
                    .debug(StringDecoder.decode("", "") + adConfig.name
                            + StringDecoder.decode("", "") + adFirmId
                            + StringDecoder.decode("", "") + adNetworkSlotId
                            + StringDecoder.decode("", "") + adError.fullErrorInfo)
            } else {
                if (errorCode != 0 || subErrorCode != 0) {
                    reportBidResult(
                        adFirmId,
                        adNetworkSlotId,
                        adEcpm,
                        errorCode,
                        subErrorCode,
                        fullMessage = adError.fullErrorInfo
                    )
                    Logger.forTag(StringDecoder.decode("", ""))
                        .debug(StringDecoder.decode("", "") + adConfig.name
                                + StringDecoder.decode("", "") + adFirmId
                                + StringDecoder.decode("", "") + adNetworkSlotId
                                + StringDecoder.decode("", "") + errorCode
                                + StringDecoder.decode("", "") + subErrorCode
                                + StringDecoder.decode("", "") + adError.fullErrorInfo)
                }
            }

            // 错误码组合命中过滤列表时，为相关广告位设置过滤的广告平台 ID
            val closeBidding =
                AppContext.instance.clusterConfig.filterList?.contains("$errorCode,$subErrorCode") == true
            if (closeBidding) {
                Logger.forTag(StringDecoder.decode("", ""))
                    .info(StringDecoder.decode("", "") + adConfig.name
                            + StringDecoder.decode("", "") + errorCode
                            + StringDecoder.decode("", "") + subErrorCode
                            + StringDecoder.decode("", "") + adNetworkSlotId
                            + StringDecoder.decode("", ""))
                // 收集 adType 为 1002 的广告位 ID
                val adIds =
                    StrategyManager.getInstance().loadStrategy()?.adList?.flatMap { plAd ->
                        listOfNotNull(
                            plAd?.biddingAD?.waterfall,
                            plAd?.priceAD?.waterfall,
                            plAd?.bottomAD?.waterfall
                        ).flatten()
                    }
                        ?.filter { waterfall -> waterfall?.adType == 1002 }
                        ?.mapNotNull { obj -> obj?.adId }
                        ?: emptyList()

                for (adId in adIds) {
                    ATSDK.setFilterNetworkFirmIdList(
                        adId, listOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    )
                }
            }
        }
    }



    fun convertEcpm(adInfo: ATAdInfo?): Number {
        return if (adInfo != null && adInfo.ecpm > 1.1) adInfo.ecpm * 10000 else 0
    }

    // 根据網絡名称返回对应的 NetworkFirmId
    fun networkNameToFirmId(networkName: String): Int {
        val networkAdapter = when (networkName) {
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(1)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(7)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(5)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(2)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(3)
            StringDecoder.decode("", "") -> AdapterRegistry.getAdapter(6)
            else -> null
        }
        return networkAdapter?.platformId ?: 0 // 默认值为 0
    }

    open fun reportAdWithContent(adInfo: ATAdInfo?, contentMap: Map<*, *>? = null,requestId:String?) {
        // 打印 contentMap
        Logger.forTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + contentMap)

        try {
            statusCode = contentMap?.get(StringDecoder.decode("", "")) as Int?
        } catch (e: Exception) {
        }

        super.onLoadSuccess(
            mapNetworkSlotId(adInfo, statusCode),
            adInfo?.networkPlacementId ?: "",
            convertEcpm(adInfo).toString(),
            contentMap,requestId
        )
    }

    fun reportAdFilled(adInfo: ATAdInfo, requestId: String?) {
        val adNetworkFirmId = if (networkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            networkNameToFirmId(adInfo.extInfoMap[StringDecoder.decode("", "")].toString())
        } else {
            mapNetworkSlotId(adInfo, statusCode)
        }

        val adNetworkSlotId = if (networkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap[StringDecoder.decode("", "")].toString()
        } else {
            adInfo.networkPlacementId
        }

        reportRender(
            adNetworkFirmId,
            adNetworkSlotId,
            convertEcpm(adInfo).toString(),
            requestId
        )
    }

    fun reportAdFilledToBase(adInfo: ATAdInfo, requestId: String?) {
        val adNetworkFirmId = if (networkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            networkNameToFirmId(adInfo.extInfoMap[StringDecoder.decode("", "")].toString())
        } else {
            mapNetworkSlotId(adInfo, statusCode)
        }

        val adNetworkSlotId = if (networkFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap[StringDecoder.decode("", "")].toString()
        } else {
            adInfo.networkPlacementId
        }
        super.reportShow(
           adNetworkFirmId,
            adNetworkSlotId,
            convertEcpm(adInfo).toString(),
            requestId
        )
    }
}
