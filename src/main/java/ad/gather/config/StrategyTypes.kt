package ad.gather.config

import ads.flyweight.BaseAdLoader

/** The strategy is the ad config: platform id -> app id, and the slots with their waterfalls. */
typealias Strategy = ad.config.AdConfig

val Strategy.platforms: List<Int>? get() = platformInfo?.keys?.toList()

val Strategy.platformNames: Map<Int, String>? get() = platformInfo

object StrategyParser {
    @JvmStatic
    fun parse(json: String?): Strategy? = ad.config.fromJson(json)
}

/** A platform's loader: starts its SDK and creates its ads by type. */
typealias AdWorkshop = BaseAdLoader

typealias GlobalConfig = AdConfig
