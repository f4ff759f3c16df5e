package adcore

/** The loaded ad and its show listener under the names these callers use. */
typealias AdFlyweight = ads.flyweight.AdFlyweight
typealias AdEventListener = ads.flyweight.AdEventListener
typealias AdViewProvider = app.util.ExpressFeed<Any?>
