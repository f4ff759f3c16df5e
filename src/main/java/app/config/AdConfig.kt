package app.config

/** Ad placements a config may set; callers fall back to their own slot while one is unset. */
object AdConfig {
    var rewardPlacement: Int? = null
}
