package app.base

import app.cache.AppContextHolder
import shortcut.RouterApi

/** The app configuration the backend hands out (Base64 JSON in a ProtoContent), kept as the last AppConfig read. */
object ConfigManager {
    fun getInstance() = this
    @JvmStatic
    var cachedConfig: AppConfig? = null
        private set

    @JvmStatic
    fun getConfig(): AppConfig? = cachedConfig

    /** Keeps the config the backend handed out (its JSON text) and puts up the recall shortcuts it names. */
    fun publish(json: String?) {
        cachedConfig = parseAppConfig(json ?: return) ?: return
        RouterApi.updateShortcuts(AppContextHolder.getInstance().appContext, cachedConfig?.recallShortcutConfig)
    }

    /** The desktop widget's switch. */
    val isEnabled: Boolean
        get() = cachedConfig?.appWidgetConfig?.sw == 1
}
