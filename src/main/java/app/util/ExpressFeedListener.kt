package app.util

interface ExpressFeedListener {
    fun onAdShow(expressFeed: ExpressFeed<*>?)
    fun onAdClick(expressFeed: ExpressFeed<*>?)
}
