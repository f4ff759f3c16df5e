package app.base


/** The app configuration the backend hands out (Base64 JSON in a ProtoContent), kept as the last AppConfig read. */
object ConfigManager {
    fun getInstance() = this
    @JvmStatic
    var cachedConfig: AppConfig? = null
        private set

    @JvmStatic
    fun getConfig(): AppConfig? = cachedConfig

    /** The desktop widget's switch. */
    val isEnabled: Boolean
        get() = cachedConfig?.appWidgetConfig?.sw == 1
}
