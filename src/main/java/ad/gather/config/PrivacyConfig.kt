package ad.gather.config

/**
 * 隐私配置类，提供设备相关参数，默认均返回空值
 */
open class PrivacyConfig {
    /**
     * 获取IMEI
     *
     * @return IMEI，如果无法获取则返回空字符串
     */
    open val imei: String
        get() = ""

    /**
     * 获取OAID
     *
     * @return OAID，如果无法获取则返回空字符串
     */
    open val oaid: String
        get() = ""

    /**
     * 获取AndroidID
     *
     * @return AndroidID，如果无法获取则返回空字符串
     */
    open val androidId: String
        get() = ""

    /**
     * 获取MAC地址
     *
     * @return MAC地址，如果无法获取则返回空字符串
     */
    open val macAddress: String
        get() = ""

    /**
     * 获取设备所在地区
     *
     * @return 地区信息，如果无法获取则返回空字符串
     */
    open val region: String
        get() = ""

    /**
     * 获取网络类型
     *
     * @return 网络类型，如果无法获取则返回0
     */
    open val networkType: Int
        get() = 0

    /**
     * 是否允许个性化广告
     *
     * @return true表示允许个性化广告，false表示不允许
     */
    open val isPersonalizedAdAllowed: Boolean
        get() = false

    /**
     * 获取userAgent
     *
     * @return userAgent，如果无法获取则返回空字符串
     */
    open val userAgent: String
        get() = ""

    /**
     * 获取已安装应用列表
     *
     * @return 已安装应用包名列表
     */
    open val installedPackages: MutableList<String?>?
        get() = null


    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    open val appVersionCode: Int
        get() = 0
    /**
     * 获取进程名
     *
     * @return 进程名
     */
    open val processName: String
        get() = ""

    /** 用户、分群与发布方设备标识（默认空） */
    open val userId: String get() = ""
    open val segmentId: Int get() = 0
    open val publisherDid: String get() = ""
    val mac: String get() = macAddress

    /** 是否允许使用设备数据（个性化广告开启时） */
    fun isDataAllowed() = isPersonalizedAdAllowed

    /** 设备参数 JSON */
    fun toJson(): String = org.json.JSONObject().put("imei", imei).put("oaid", oaid).put("androidId", androidId)
        .put("mac", macAddress).put("userAgent", userAgent).put("appVersionCode", appVersionCode).toString()
}
