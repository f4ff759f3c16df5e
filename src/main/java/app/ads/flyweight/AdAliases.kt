package app.ads.flyweight

/** The loaded ad and its show listener under the names these callers use. */
typealias AdFlyweight = ads.flyweight.AdFlyweight
typealias LoadedAd = ads.flyweight.AdFlyweight
typealias AdUnit = ads.flyweight.AdFlyweight
typealias AdEventListener = ads.flyweight.AdEventListener
