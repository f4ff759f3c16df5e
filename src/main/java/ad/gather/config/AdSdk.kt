package ad.gather.config

import android.app.Application
import app.lifecycle.ModuleStarter
import ad.gather.config.AdWorkshop
import ad.gather.config.PlatformRegistry
import kotlin.jvm.JvmStatic

/**
 * SDK主入口类
 */
object AdSdk {

    /** 是否初始化 */
    private var initialized: Boolean = false

    /**
     * 初始化SDK
     * @param application Application
     * @param clusterConfig 集群配置
     */
    @JvmStatic
    fun init(application: Application, clusterConfig: AdConfig) {
        if (initialized) {
            return
        }

        initialized = true

        ConduitProxy.instance.init(application, clusterConfig)
    }

    /**
     * 应用策略配置
     * @param strategy 策略配置内容
     */
    @JvmStatic
    fun setStrategy(strategy: String) {
        ConduitProxy.instance.setStrategy(strategy)
    }

    /**
     * 注册内容平台
     * @param platformId 平台标识
     * @param contentWorkshop 平台模块
     */
    fun registerContent(platformId: Int, contentWorkshop: ModuleStarter) {
        PlatformRegistry.registerContent(platformId, contentWorkshop)
    }

    /**
     * 注册广告平台
     * @param platformId 平台标识
     * @param adWorkshop 广告工坊
     */
    fun registerAd(platformId: Int, adWorkshop: AdWorkshop) {
        PlatformRegistry.registerAd(platformId, adWorkshop)
    }

    /**
     * 获取广告工坊
     * @param platformId 平台标识
     * @return 广告工坊
     */
    fun getAdWorkshop(platformId: Int): AdWorkshop? {
        return PlatformRegistry.getAdWorkshop(platformId)
    }

}
