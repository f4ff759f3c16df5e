package admanager

/** The loaded ad (ads.flyweight.AdFlyweight) and its companions under the names these callers use. */
typealias AdManager = app.ads.AdSlotManager
