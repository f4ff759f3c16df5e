package ad.gather.config

import android.app.Application

import ad.config.AdModel
import ads.flyweight.AdInfo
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
    fun registerContent(platformId: Int, contentWorkshop: ModuleInitializer) {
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

    /** 广告事件回调（AdSlotManager.setEventCallback） */
    @JvmStatic
    var eventCallback: AdTrackListener? = null

    /**
     * 广告位的瀑布流：策略中该广告位的竞价、并行、兜底列表依次排列，
     * 本小时在该广告位已达展示上限的平台跳过
     */
    @JvmStatic
    fun waterfall(slotId: Int): List<AdModel> {
        val slot = StrategyManager.instance.loadStrategy()?.adList?.firstOrNull { it?.slotId == slotId }
        if (slot == null || slot.enable == 0) {
            return emptyList()
        }
        return listOfNotNull(slot.biddingAD?.waterfall, slot.priceAD?.waterfall, slot.bottomAD?.waterfall)
            .flatten()
            .filter { it.hourLimit <= 0 || FrequencyCounter.getSlotCount(it.platformId, slotId.toString()) < it.hourLimit }
    }

    /** 广告展示：计入本小时的展示次数 */
    @JvmStatic
    fun onAdShown(adInfo: AdInfo) {
        val platformId = adInfo.platform?.platformCode ?: 0
        FrequencyCounter.incrementTotalCount()
        FrequencyCounter.incrementTotalSlotCount(adInfo.platformCode)
        FrequencyCounter.incrementPlatformCount(platformId)
        FrequencyCounter.incrementSlotCount(platformId, adInfo.platformCode.toString())
    }
}
