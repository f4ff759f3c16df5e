package app.ad.wrapper

import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import com.kwad.sdk.api.KsScene

/**
 * 快手广告包装器抽象基类
 *
 * 统一管理：
 * 1. KsScene 的懒加载与配置 (Template Method)
 * 2. eCPM 的格式化
 */
abstract class BaseAdWrapper(adInfo: AdInfo) : BaseAdFlyweight(adInfo) {

    /**
     * Built once on first use, so configureBuilder must not depend on state set after the first
     * getScene call; a null positionId gives scene id 0.
     */
    val lazyScene: Lazy<KsScene> = lazy {
        // 使用 Template Method 允许子类通过 builder 配置
        val builder = KsScene.Builder(adInfo.positionId?.toLong() ?: 0L)
        configureBuilder(builder).build()
    }

    /**
     * 允许子类配置 KsScene (如设置 adNum)
     */
    open fun configureBuilder(builder: KsScene.Builder): KsScene.Builder = builder

    fun getScene(): KsScene = lazyScene.value

    /**
     * 格式化 eCPM
     */
    fun formatEcpm(originalECPM: Int?): String {
        // A null eCPM is reported as "0".
        return (originalECPM ?: 0).toString()
    }
}
