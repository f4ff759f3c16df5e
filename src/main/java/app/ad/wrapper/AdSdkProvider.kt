/*
 * Maps the ad type codes the base loader asks for to Kuaishou wrappers, and initializes the
 * Kuaishou SDK using the platform tag as its app id. Codes 450, 500 and 600 share the feed
 * wrapper. Code 300 and the alternate path share the full-screen wrapper. Code 400 yields an error
 * adapter instead of a playable ad.
 */
package app.ad.wrapper

import ad.gather.config.AppContext
import ads.flyweight.AdAdapter
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdLoader
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

/**
 * 快手广告 SDK 提供者
 * 
 * 职责：
 * 1. 作为 SDK 适配器 (Adapter)，将快手 SDK 的初始化逻辑桥接到通用框架。
 * 2. 作为工厂 (Factory)，根据广告类型创建对应的包装器实例。
 */
class AdSdkProvider : BaseAdLoader() {

    override fun createAdapterType100(adInfo: AdInfo): AdAdapter {
        // 激励视频广告
        return RewardAdWrapper(adInfo)
    }

    override fun createAdapterType200(adInfo: AdInfo): AdAdapter {
        // 原生广告
        return NativeAdWrapper(adInfo)
    }

    override fun createAdapterType300(adInfo: AdInfo): AdAdapter {
        // 全屏视频广告
        return FullScreenAdWrapper(adInfo)
    }

    override fun createAdapterType400(adInfo: AdInfo): AdAdapter {
        // Type 400 gets no playable wrapper; an AdNotFoundError adapter is returned in its place.
        return AdNotFoundError(adInfo)
    }

    /**
     * Codes 450, 500 and 600 all build the same feed wrapper, so they load and show identically.
     */
    override fun createAdapterType450(adInfo: AdInfo): AdAdapter {
        return FeedAdWrapper(adInfo)
    }

    override fun createAdapterType500(adInfo: AdInfo): AdAdapter {
        // 信息流 (Feed)
        return FeedAdWrapper(adInfo)
    }

    override fun createAdapterType600(adInfo: AdInfo): AdAdapter {
        return FeedAdWrapper(adInfo)
    }

    /**
     * The alternate path reuses the full-screen video wrapper, exactly as type 300 does.
     */
    override fun createAdapterAlt2(adInfo: AdInfo): AdAdapter {
        return FullScreenAdWrapper(adInfo)
    }

    /**
     * 获取快手 SDK 平台 ID
     */
    override fun getPlatformId(): Int = 5 // Kuaishou Platform ID

    override fun displayAd(context: Context) {
        // 初始化快手 SDK
        // platformTag 即 appId
        if (platformTag.isNullOrEmpty()) {
            // Without a platform tag there is no app id, so the SDK stays uninitialized and no
            // error is raised.
            return
        }

        // SDK debug mode follows the shared cluster config rather than anything set in this class.
        val config = SdkConfig.Builder()
            .appId(platformTag)
            .debug(AppContext.clusterConfig.debugMode)
            .build()
        KsAdSDK.init(context, config)
    }
}
