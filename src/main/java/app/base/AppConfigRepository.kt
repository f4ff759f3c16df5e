package app.base

/** The app's server config holder under the name the ad views use. */
typealias AppConfigRepository = ConfigManager
