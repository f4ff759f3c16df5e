package app.ads

/** The loaded ad and the slot manager under the names these callers use. */
typealias AdFlyweight = ads.flyweight.AdFlyweight
typealias AdManager = AdSlotManager
