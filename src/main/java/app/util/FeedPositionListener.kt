package app.util

fun interface FeedPositionListener {
    fun onFeedPosition(adPosition: Int, expressFeed: ExpressFeed<*>)
}
