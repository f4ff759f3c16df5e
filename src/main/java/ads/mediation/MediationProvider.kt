package ads.mediation

/** The TopOn platform (1002) as AppInitializer registers it. */
typealias MediationProvider = MediationAdapter
