package params

object StrategyHelper {
    /** The strategy JSON as handed to the ad SDK: without surrounding blanks. */
    @JvmStatic
    fun normalize(strategy: String): String = strategy.trim()
}
