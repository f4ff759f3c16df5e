package app.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import app.base.AppConfig
import app.base.AppLaunchConfig
import app.base.ConfigManager
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {
    @Test
    fun clickOnTheConfiguredWidgetOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication()
        val widget = AppLaunchConfig(sw = 1, target = "wallet", launchMode = "", extraFlags = mapOf("from" to "widget"))
        // the fetched config, set here directly
        ConfigManager::class.java.getDeclaredField("cachedConfig").apply { isAccessible = true }
            .set(null, AppConfig(null, null, null, null, null, null, null, null, null, null, widget))
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(WidgetProvider::class.java, R.layout.Ek94k7kkkE)
        shadowOf(Looper.getMainLooper()).idle()
        manager.getViewFor(id).findViewById<View>(R.id.E782q5qqqqE).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName + "WALLET", started.action)
        assertEquals("widget", started.getStringExtra("from"))
    }
}
