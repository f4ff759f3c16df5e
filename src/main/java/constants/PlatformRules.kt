package constants

/** Aggregating platforms (Pangle/GroMore 1001, TopOn 1002) name the network that served an ad only once it is loaded. */
object PlatformRules {
    @JvmStatic
    fun isEnabled(platformId: Int): Boolean = platformId == 1001 || platformId == 1002
}
