package ad.gather.config

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import org.json.JSONObject

/**
 * 聚合广告SDK初始化配置类
 */
class AdConfig private constructor(builder: Builder) {
    /**
     * Every value is copied from the builder once at construction, so changing the builder after
     * build() does not affect this config.
     */
    val isDebug: Boolean = builder.isDebug
    val defaultStrategy: Boolean = builder.defaultStrategy
    val privacyConfig: PrivacyConfig = builder.privacyConfig
    val trackListener: AdTrackListener? = builder.trackListener
    val activityGetter: ActivityProvider? = builder.activityGetter
    val checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch? =
        builder.checkPanglePluginVersionExistingSwitch
    val gromoreCustomLocalConfig: JSONObject? = builder.gromoreCustomLocalConfig
    val biddingInfoConfig: BiddingInfoConfig?=builder.biddingInfoConfig
    val appName=builder.appName
    val channel=builder.channel
    val adTrackListener: AdTrackListener? get() = trackListener ?: AdSdk.eventCallback
    val activityProvider: ActivityProvider? get() = activityGetter
    val debugMode: Boolean get() = isDebug
    val customLocalConfig: JSONObject? get() = gromoreCustomLocalConfig
    /** The mediation (TopOn) app key, given by the app. */
    val appSecret: String = builder.appSecret

    /** The app and device as the SDKs read them (device data comes from the privacy config). */
    val appId: String get() = appName
    val clusterConfig: AdConfig get() = this
    val deviceInfo: PrivacyConfig get() = privacyConfig
    val commonConfig: PrivacyConfig get() = privacyConfig
    /** "errorCode,subErrorCode" pairs after which bidding sources are filtered out. */
    val filterList: List<String>? get() = biddingInfoConfig?.filterList
    fun channel() = channel
    fun appKey() = appName
    fun appSecret() = appSecret
    fun sdkVersion() = privacyConfig.appVersionCode.toString()
    fun devImei() = privacyConfig.imei
    fun devOaid() = privacyConfig.oaid


    /**
     * 配置构建器
     */
    class Builder {
        var isDebug: Boolean = false
        var defaultStrategy: Boolean = false
        /**
         * Defaults to a base PrivacyConfig whose getters all return empty strings, zero, false or
         * null, so no device data is supplied unless a subclass is passed in.
         */
        var privacyConfig: PrivacyConfig = PrivacyConfig()
        /**
         * Optional collaborators stay null unless set; consumers must handle a missing listener,
         * provider or switch.
         */
        var trackListener: AdTrackListener? = null
        var activityGetter: ActivityProvider? = null
        var checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch? =
            null
        var gromoreCustomLocalConfig: JSONObject? = null
        var biddingInfoConfig: BiddingInfoConfig? = null
        /**
         * Name and channel default to empty strings rather than null, so reading them never needs
         * a null check.
         */
        var appName: String = ""
        var channel: String = ""
        var appSecret: String = ""
        @get:JvmName("debug") @set:JvmName("debug")
        var debug: Boolean by ::isDebug
        var realtimeConfig: BiddingInfoConfig? by ::biddingInfoConfig
        var localConfig: JSONObject? by ::gromoreCustomLocalConfig

        fun setAppName(appName: String) = withAppName(appName)
        fun setChannel(channel: String) = withChannel(channel)
        fun setConfigRepository(privacyConfig: PrivacyConfig) = withPrivacyConfig(privacyConfig)
        fun setConfigJson(switch: ICheckPanglePluginVersionExistingSwitch) = withCheckPanglePluginVersionExistingSwitch(switch)
        fun setActivityProvider(activityGetter: ActivityProvider) = withActivityGetter(activityGetter)
        fun setEventCallback(trackListener: AdTrackListener) = withTrackListener(trackListener)

        /**
         * 设置调试模式
         */
        fun withDebug(isDebug: Boolean): Builder {
            // Each setter returns this so calls can be chained before build().
            this.isDebug = isDebug
            return this
        }

        fun withDefaultStrategy( defaultStrategy:Boolean):Builder{
            this.defaultStrategy=defaultStrategy
            return this
        }

        /**
         * 设置隐私配置
         */
        fun withPrivacyConfig(privacyConfig: PrivacyConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }

        /**
         * 设置事件监听器
         */
        fun withTrackListener(trackListener: AdTrackListener): Builder {
            this.trackListener = trackListener
            return this
        }

        /**
         * 设置Activity获取器
         */
        fun withActivityGetter(activityGetter: ActivityProvider): Builder {
            this.activityGetter = activityGetter
            return this
        }

        /**
         * 设置开关类
         */
        fun withCheckPanglePluginVersionExistingSwitch(
            checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch
        ): Builder {
            this.checkPanglePluginVersionExistingSwitch = checkPanglePluginVersionExistingSwitch
            return this
        }

        /**
         * Accepts null, which clears any config set earlier on this builder.
         */
        fun withGromoreCustomLocalConfig(gromoreCustomLocalConfig: JSONObject?): Builder {
            this.gromoreCustomLocalConfig = gromoreCustomLocalConfig
            return this
        }

        /**
         * 设置竞价配置
         */
        fun withBiddingInfoConfig(biddingInfoTransferConfig: BiddingInfoConfig?): Builder {
            // Nullable like the GroMore config, so passing null removes a previously set bidding
            // config.
            this.biddingInfoConfig = biddingInfoTransferConfig
            return this
        }
        /**
         * 设置渠道
         */
        fun withChannel(channel: String): Builder{
            this.channel = channel
            return this
        }
        /**
         * 设置应用名称
         */
        fun withAppName(appName: String): Builder{
            this.appName = appName
            return this
        }

        /**
         * 构建配置对象
         */
        fun build(): AdConfig {
            // Builds from the builder's current state; the builder can be reused to build further
            // configs.
            return AdConfig(this)
        }
    }


}
