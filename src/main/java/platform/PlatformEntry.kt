package platform

/** A platform (id, app id on it) under the name the adapter registry uses. */
typealias PlatformEntry = PlatformInfo
