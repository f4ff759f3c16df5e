package adloader

/** The loaded ad (ads.flyweight.AdFlyweight) and its companions under the names these callers use. */
typealias LoadedAd = ads.flyweight.AdFlyweight
typealias AdInstance = ads.flyweight.AdFlyweight
