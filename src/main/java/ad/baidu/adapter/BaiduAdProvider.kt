package ad.baidu.adapter

import ads.flyweight.AdInfo
import ads.flyweight.BaseAdapter
import ads.flyweight.BaseAdLoader
import android.content.Context
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings

class BaiduAdProvider : BaseAdLoader() {

    init {
        appId = platformTag
    }

    override fun createAdapterType100(adInfo: AdInfo): BaseAdapter {
        return SplashAdWrapper(adInfo)
    }

    override fun createAdapterType200(adInfo: AdInfo): BaseAdapter {
        return ExpressInterstitialWrapper(adInfo)
    }

    override fun createAdapterType300(adInfo: AdInfo): BaseAdapter {
        return FullScreenVideoAdAdapter(adInfo)
    }

    override fun createAdapterType400(adInfo: AdInfo): BaseAdapter {
        return RewardVideoWrapper(adInfo)
    }

    override fun createAdapterType500(adInfo: AdInfo): BaseAdapter {
        return ExpressAdAdapter(adInfo)
    }

    override fun createAdapterType600(adInfo: AdInfo): BaseAdapter {
        return ExpressAdAdapter(adInfo)
    }

    override fun createAdapterAlt1(adInfo: AdInfo): BaseAdapter {
        return ExpressAdAdapter(adInfo)
    }

    override fun createAdapterAlt2(adInfo: AdInfo): BaseAdapter {
        return FullScreenVideoAdAdapter(adInfo)
    }

    companion object {
        var appId: String? = null
    }

    override fun getPlatformId(): Int {
        return 3
    }

    override fun displayAd(context: Context) {
        if (!platformTag.isNullOrEmpty()) {
            appId = platformTag
            BDAdConfig.Builder()
                .setAppsid(platformTag)
                .build(context)
                .init()
            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME)
            AppActivity.canLpShowWhenLocked(true)
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
            MobadsPermissionSettings.setPermissionLocation(true)
            MobadsPermissionSettings.setPermissionStorage(true)
        }
    }
}
