package ads.nativead

/** The TopOn feed item, the string decoder and the platform registry under the names the feed loader uses. */
typealias ExpressFeed = NativeAdWrapper

object StringTable {
    val StringLookup = app.text.StringDecoder
}

object PlacementRegistry {
    val Registry = adapter.AdapterRegistry
}
