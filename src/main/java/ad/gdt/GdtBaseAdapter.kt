/*
 * Common base for this platform's adapters, adding nothing to BaseAdFlyweight.
 */
package ad.gdt

import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight

abstract class GdtBaseAdapter(adInfo: AdInfo) : BaseAdFlyweight(adInfo)
