package config

/** The ad strategy (platform names, slots) under the name the adapter registry uses. */
typealias AdStrategy = ad.gather.config.StrategyManager
