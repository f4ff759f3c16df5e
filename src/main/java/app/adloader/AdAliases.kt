package app.adloader

/** The loaded ad (ads.flyweight.AdFlyweight) and its companions under the names these callers use. */
typealias AdFlyweight = ads.flyweight.AdFlyweight
