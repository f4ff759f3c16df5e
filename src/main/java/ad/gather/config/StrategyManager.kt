package ad.gather.config

import app.text.StringDecoder as StringCipher
import app.log.Logger as DebugLogger
import ad.gather.config.PlatformRegistry
import app.storage.Preferences
import ad.gather.config.Strategy
import ad.gather.config.StrategyParser

/**
 * 策略配置管理器
 */
class StrategyManager{

    /** 策略内存缓存 */
    var cachedStrategy: Strategy? = null

    /** 默认启动策略 */
    var defaultStrategy: Strategy? = null

    /**
     * 获取平台名称
     * @param platformCode 平台ID
     * @return 平台名称
     */
    fun getPlatformName(platformCode: Int): String? {
        val platformName = loadStrategy()?.platformNames?.get(platformCode)

        DebugLogger.withTag(StringCipher.decode("", ""))
            .log(StringCipher.decode("", "") + platformName)
        return platformName
    }

    /**
     * 加载策略配置
     * @return 策略配置
     */
    fun loadStrategy(): Strategy? {
        if (!AppContext.clusterConfig.defaultStrategy) {
            // 尝试从内存读取策略缓存
            if (cachedStrategy != null) {
                // 加载内存缓存的平台
                loadPlatforms(cachedStrategy?.platforms)
                return cachedStrategy
            }

            // 从本地读取策略
            val strategyJson: String? = Preferences.getInstance().getString(key, "")

            if (!strategyJson.isNullOrEmpty()) {

                // 更新内存缓存
                cachedStrategy = StrategyParser.parse(strategyJson)
                // 加载内存缓存的平台
                loadPlatforms(cachedStrategy?.platforms)

                DebugLogger.withTag(StringCipher.decode("", ""))
                    .log(StringCipher.decode("", "") + cachedStrategy)
                return cachedStrategy
            }
        }

        // 整理并返回最终的默认策略
        defaultStrategy?.let {
            return defaultStrategy
        }

        // 从配置中读取策略
        val defaultStrategyJson: String? = AppContext.clusterConfig.customLocalConfig?.toString()
        if (!defaultStrategyJson.isNullOrEmpty()) {

            // 加载默认策略
            defaultStrategy = StrategyParser.parse(defaultStrategyJson)
            // 加载默认策略的平台
            loadPlatforms(defaultStrategy?.platforms)

            DebugLogger.withTag(StringCipher.decode("", ""))
                .log(StringCipher.decode("", "") + defaultStrategy)
            return defaultStrategy
        }

        return null
    }

    /**
     * 加载平台模块
     * @param platformList 平台ID列表
     */
    fun loadPlatforms(platformList: List<Int>?) {

        platformList?.forEach { platform ->
            // 从注册表获取平台模块
            val starter = PlatformRegistry.get(platform)
            if (starter == null) {
                DebugLogger
                    .withTag(StringCipher.decode("", ""))
                    .error(StringCipher.decode("", "") + platform)
                return@forEach
            }

            // 跳过处理已加载的平台模块
            if (starter.isConfigApplied() && starter.isConfigApplied()) {
                return@forEach
            }

            DebugLogger
                .withTag(StringCipher.decode("", ""))
                .error(StringCipher.decode("", "") + platform)

            // 开始加载平台配置
            starter.start(AppContext.context)
        }
    }

    /**
     * 应用策略配置
     * @param strategy 策略配置内容
     */
    fun applyStrategy(strategy: String) {

        // 解析策略
        val parsedStrategy = StrategyParser.parse(strategy)
        if (parsedStrategy == null) {
            DebugLogger.withTag(StringCipher.decode("", ""))
                .error(StringCipher.decode("", ""))
            return
        }

        // 更新内存中的策略配置
        cachedStrategy = parsedStrategy

        // 加载平台模块
        loadPlatforms(cachedStrategy?.platforms)

        // 保存策略并刷新
        Preferences.getInstance().putString(key, strategy)

        DebugLogger.withTag(StringCipher.decode("", ""))
            .log(StringCipher.decode("", "") + strategy)
    }

    // 静态持有策略管理器单例
    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StrategyManager() }
        @get:JvmName("instance")
        val instance: StrategyManager by lazyInstance

        @JvmStatic
        fun getInstance(): StrategyManager = instance
    }

    private val key: String = StringCipher.decode("", "")
}
