package ads.flyweight

/** Names the callers use for a loaded ad and for the objects the platform loaders create. */
typealias LoadedAd = AdFlyweight
typealias AdInstance = AdFlyweight
typealias AdAdapter = BaseAdFlyweight
typealias AdWrapper = BaseAdFlyweight
typealias BaseAdapter = BaseAdFlyweight
typealias Adapter = BaseAdFlyweight
