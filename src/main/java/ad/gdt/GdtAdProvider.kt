/*
 * Maps each ad format hook of the shared loader to this platform's adapter and starts the platform
 * SDK with the stored tag. Each createAdapter method builds a new adapter from the given AdInfo,
 * and two of the hooks share the full-screen interstitial adapter.
 */
package ad.gdt

import ads.flyweight.AdAdapter
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdLoader
import android.content.Context
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdProvider : BaseAdLoader() {
    /**
     * Constant platform id returned by this provider.
     */
    override fun getPlatformId() = 2

    override fun displayAd(context: Context) {
        // With no tag set, the SDK is not started and the personalized state is not set either.
        if (!platformTag.isNullOrEmpty()) {
            GDTAdSdk.init(context, platformTag)
            GlobalSetting.setPersonalizedState(1)
        }
    }

    override fun createAdapterType100(adInfo: AdInfo): AdAdapter {
        return SplashAd(adInfo)
    }

    override fun createAdapterType200(adInfo: AdInfo): AdAdapter {
        return InterstitialAd(adInfo)
    }

    override fun createAdapterType300(adInfo: AdInfo): AdAdapter {
        return FullScreenInterstitialAd(adInfo)
    }

    override fun createAdapterType400(adInfo: AdInfo): AdAdapter {
        return RewardVideoAd(adInfo)
    }

    /**
     * Builds the same full-screen interstitial adapter as createAdapterType300.
     */
    override fun createAdapterAlt2(adInfo: AdInfo): AdAdapter {
        return FullScreenInterstitialAd(adInfo)
    }

    override fun createAdapterType500(adInfo: AdInfo): AdAdapter {
        return GdtExpressAdapter(adInfo)
    }

    override fun createAdapterType600(adInfo: AdInfo): AdAdapter {
        return GdtBannerAdapter(adInfo)
    }

    override fun createAdapterType700(adInfo: AdInfo): AdAdapter {
        return GdtNativeAdapter(adInfo)
    }
}
