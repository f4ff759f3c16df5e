package ad.feed

import ad.gather.config.AppContext
import ads.flyweight.AdInfo
import ads.flyweight.Adapter
import ads.flyweight.BaseAdLoader
import android.content.Context
import app.text.StringDecoder
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import app.log.Logger as DebugLogger

class SdkInitState : BaseAdLoader() {
    companion object {
        var sdkReady: Boolean? = null
        val initResult: Boolean? get() = sdkReady
    }

    override fun getPlatformId(): Int {
        return 1001
    }

    override fun displayAd(context: Context) {
        if (platformTag.isNullOrEmpty()) {
            return
        }
        TTAdSdk.init(context, buildAdConfig())
        DebugLogger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        TTAdSdk.start(InitCallback())
    }

    override fun onRelease() {
        if (sdkReady != true) return
        val userInfoForSegment = MediationConfigUserInfoForSegment()
        val customInfos = hashMapOf(StringDecoder.decode("", "") to AppContext.clusterConfig.deviceInfo.segmentId.toString())
        userInfoForSegment.customInfos = customInfos
        DebugLogger.logger.withTag(StringDecoder.decode("", "")).log(buildString {
            append(StringDecoder.decode("", "") + userInfoForSegment.gender)
            append(StringDecoder.decode("", "") + userInfoForSegment.channel)
            append(StringDecoder.decode("", "") + userInfoForSegment.userId)
            append(StringDecoder.decode("", "") + userInfoForSegment.age)
            append(StringDecoder.decode("", "") + userInfoForSegment.subChannel)
            append(StringDecoder.decode("", "") + userInfoForSegment.userValueGroup)
            append(StringDecoder.decode("", "") + userInfoForSegment.customInfos)
            append("}")
        })
        TTAdSdk.getMediationManager().setUserInfoForSegment(userInfoForSegment)
    }

    fun buildAdConfig(): TTAdConfig {
        val mediationConfigBuilder = MediationConfig.Builder()
            .setPublisherDid(AppContext.clusterConfig.deviceInfo.publisherDid)
            .setOpenAdnTest(AppContext.clusterConfig.debugMode)
        val customLocalConfig = AppContext.clusterConfig.customLocalConfig
        if (customLocalConfig != null) {
            DebugLogger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
            mediationConfigBuilder.setCustomLocalConfig(customLocalConfig)
        }
        return TTAdConfig.Builder()
            .appId(platformTag)
            .appName(AppContext.clusterConfig.appName)
            .debug(AppContext.clusterConfig.debugMode)
            // Network types on which direct downloads are allowed
            .directDownloadNetworkType(4, 5, 3, 2)
            .supportMultiProcess(true)
            .customController(CustomController())
            .useMediation(true)
            .setMediationConfig(mediationConfigBuilder.build())
            .themeStatus(0)
            .build()
    }

    inner class CustomController : TTCustomController() {
        override fun alist() = AppContext.clusterConfig.deviceInfo.isDataAllowed()

        override fun isCanUseLocation() = AppContext.clusterConfig.deviceInfo.isDataAllowed()

        override fun isCanUseWriteExternal() = AppContext.clusterConfig.deviceInfo.isDataAllowed()

        override fun isCanUsePhoneState() = AppContext.clusterConfig.deviceInfo.isDataAllowed()

        override fun getDevImei() = AppContext.clusterConfig.deviceInfo.imei

        override fun getDevOaid() = AppContext.clusterConfig.deviceInfo.oaid

        override fun getAndroidId() = AppContext.clusterConfig.deviceInfo.androidId

        override fun getMacAddress() = AppContext.clusterConfig.deviceInfo.mac

        override fun isCanUseWifiState() = AppContext.clusterConfig.deviceInfo.isDataAllowed()
    }

    class InitCallback : TTAdSdk.Callback {
        override fun success() {
            DebugLogger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + TTAdSdk.isSdkReady())
            sdkReady = true
        }

        override fun fail(code: Int, msg: String?) {
            DebugLogger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg)
            sdkReady = false
        }
    }

    override fun createAdapterType600(adInfo: AdInfo): Adapter {
        return BannerExpressAd(adInfo)
    }

    override fun createAdapterType500(adInfo: AdInfo): Adapter {
        return FeedAdWrapper(adInfo)
    }

    override fun createAdapterType350(adInfo: AdInfo): Adapter {
        return FeedAdWrapper(adInfo)
    }

    override fun createAdapterType300(adInfo: AdInfo): Adapter {
        return ExpressAdWrapper(adInfo)
    }

    override fun createAdapterType200(adInfo: AdInfo): Adapter {
        return ExpressAdWrapper(adInfo)
    }

    override fun createAdapterType400(adInfo: AdInfo): Adapter {
        return ExpressAdWrapper(adInfo)
    }

    override fun createAdapterType100(adInfo: AdInfo): Adapter {
        return CsjSplashAdWrapper(adInfo)
    }

    override fun createAdapterAlt2(adInfo: AdInfo): Adapter {
        return RewardVideoAdapter(adInfo)
    }
}
