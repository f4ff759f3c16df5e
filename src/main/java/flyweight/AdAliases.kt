package flyweight

/** The loaded ad under the names these callers use (ads.flyweight.AdFlyweight). */
typealias AdFlyweight = ads.flyweight.AdFlyweight
typealias AdInstance = ads.flyweight.AdFlyweight
typealias LoadedAd = ads.flyweight.AdFlyweight
typealias Ad = ads.flyweight.AdFlyweight
typealias AdLoader = ads.flyweight.AdFlyweight
