package app.ads.loader

/** The loaded ad (ads.flyweight.AdFlyweight) and its companions under the names these callers use. */
typealias AdInstance = ads.flyweight.AdFlyweight
