package ad.gdt

import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight

/**
 * Common base of the GDT ads; [mode] is the ad's state (3 while it is showing).
 */
abstract class BaseAd(adInfo: AdInfo) : BaseAdFlyweight(adInfo) {
    val mode: Int get() = getState()
}
