package app.base

/** The app's remote config ([AppConfig]) as last received; null until one has been received. */
object ConfigManager {
    @JvmStatic
    var cachedConfig: AppConfig? = null

    fun getConfig(): AppConfig? = cachedConfig
}
