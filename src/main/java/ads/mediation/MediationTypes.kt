package ads.mediation

/** The TopOn (platform 1002) loader and its ad base under the names callers use. */
typealias MediationProvider = MediationAdapter
typealias BaseAdWrapper = AnyThinkAdFlyweight
typealias BaseAdapter = AnyThinkAdFlyweight
