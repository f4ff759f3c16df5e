package app.util

/** A feed ad item (its ad, view and track info) under the name some loaders use. */
typealias AdItem = ExpressFeed<Any?>
