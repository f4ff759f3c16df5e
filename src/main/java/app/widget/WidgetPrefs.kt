package app.widget

import android.content.Context

/** Per widget: how often it has been refreshed from a click, against the config's usage limit. */
class WidgetPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("app_widget", Context.MODE_PRIVATE)

    /** Counts this refresh of the widget and returns how many there have been. */
    fun readCount(appWidgetId: Int): Int {
        val count = prefs.getInt(key(appWidgetId), 0) + 1
        prefs.edit().putInt(key(appWidgetId), count).apply()
        return count
    }

    fun reset(appWidgetId: Int) = prefs.edit().remove(key(appWidgetId)).apply()

    private fun key(appWidgetId: Int) = "refresh_$appWidgetId"
}
