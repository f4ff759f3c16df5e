package ad

/** The loaded ad (ads.flyweight.AdFlyweight) and its companions under the names these callers use. */
typealias Ad = ads.flyweight.AdFlyweight
typealias AdFlyweight = ads.flyweight.AdFlyweight
typealias AdEventListener = ads.flyweight.AdEventListener
