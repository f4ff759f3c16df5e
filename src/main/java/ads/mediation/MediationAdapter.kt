package ads.mediation

import ad.gather.config.AppContext
import ad.gather.config.LogBuilder
import ads.flyweight.AdInfo
import ads.flyweight.AdWrapper
import ads.flyweight.BaseAdLoader
import android.content.Context
import app.log.Logger as DebugLogger
import app.text.StringDecoder
import com.anythink.core.api.ATAdMixBidInfo
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.qq.e.comm.managers.setting.GlobalSetting

class MediationAdapter : BaseAdLoader() {

    override fun onRelease() {
        val appId = AppContext.clusterConfig().appId
        val customMap = HashMap<String, String>().also { _config ->
            _config[StringDecoder.decode("", "")] =
                "${appId}_${AppContext.clusterConfig().clusterConfig.sdkVersion()}"
            _config[StringDecoder.decode("", "")] =
                AppContext.clusterConfig().clusterConfig.channel()
            _config[StringDecoder.decode("", "")] =
                AppContext.clusterConfig().clusterConfig.appKey()
            _config[StringDecoder.decode("", "")] =
                AppContext.clusterConfig().clusterConfig.sdkVersion()
        }
        DebugLogger.withTag(
            StringDecoder.decode("", "")
        ).log(
            StringDecoder.decode(
                "",
                ""
            ) + AppContext.clusterConfig().clusterConfig.appKey()
        )
        ATSDK.initCustomMap(customMap)
    }

    override fun displayAd(context: Context) {
        if (!platformTag.isNullOrEmpty()) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(context)
            ATSDK.testModeDeviceInfo(context, ::setTestDeviceInfo)

            ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
            onRelease()
            if (StringDecoder.decode("", "") == AppContext.clusterConfig().appId) {
                GlobalSetting.setEnableCollectAppInstallStatus(false);
            }
            val builder: BDAdConfig.Builder = BDAdConfig.Builder()
            // 设置自定义参数
            builder.putExtraParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            builder.putExtraParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)
            ATSDK.init(
                context,
                platformTag,
                AppContext.clusterConfig().clusterConfig.appSecret()
            )
            ATAdMixBidInfo.getInstance().registerMixBiddingInfo(GatherBiddingProvider)
            DebugLogger.withTag(
                StringDecoder.decode("", "")
            )
                .log(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
        }
    }

    override fun getPlatformId() = 1002

    override fun createAdapterType500(adInfo: AdInfo): AdWrapper {
        return NativeAdWrapper(adInfo)
    }

    override fun createAdapterType400(adInfo: AdInfo): AdWrapper {
        return RewardVideoAdWrapper(adInfo)
    }

    override fun createAdapterType300(adInfo: AdInfo): AdWrapper {
        return TopOnInterstitialAdapter(adInfo)
    }

    override fun createAdapterType200(adInfo: AdInfo): AdWrapper {
        return TopOnInterstitialAdapter(adInfo)
    }

    override fun createAdapterType100(adInfo: AdInfo): AdWrapper {
        return SplashAdWrapper(adInfo)
    }

    override fun createAdapterType600(adInfo: AdInfo): AdWrapper {
        return BannerAdWrapper(adInfo)
    }

    override fun createAdapterAlt1(adInfo: AdInfo): AdWrapper {
        return NativeAdWrapper(adInfo)
    }

    override fun createAdapterAlt2(adInfo: AdInfo): AdWrapper {
        return TopOnInterstitialAdapter(adInfo)
    }

    companion object {
        fun forwardDeviceInfo(deviceInfo: String) {
            setTestDeviceInfo(deviceInfo)
        }

        fun setTestDeviceInfo(deviceInfo: String) {
            DebugLogger.log(
                LogBuilder.build(
                    "",
                    "",
                    StringBuilder(),
                    deviceInfo
                )
            )
        }
    }
}
