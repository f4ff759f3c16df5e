package app.address

/** One info card of the search tab: what it shows and the web page it opens. */
data class Card(val title: String?, val link: String?)
