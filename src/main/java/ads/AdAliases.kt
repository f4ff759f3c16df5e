package ads

/** The loaded ad (ads.flyweight.AdFlyweight) and its companions under the names these callers use. */
typealias AdFlyweight = ads.flyweight.AdFlyweight
typealias LoadedAd = ads.flyweight.AdFlyweight
typealias AdManager = app.ads.AdSlotManager
typealias AdLoader = app.ads.AdSlotManager
