package ad.feed

/** The Pangle/GroMore ad base and loaders under the names the loaders use. */
typealias BaseFeedAd = FeedAdBase
typealias SdkAdWrapper = FeedAdBase
typealias FeedAdLoader = FeedAdBase
typealias BaseAdapter = FeedAdBase
typealias ExpressAdWrapper = FullScreenVideoLoader
