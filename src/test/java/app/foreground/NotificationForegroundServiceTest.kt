package app.foreground

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationForegroundServiceTest {
    @Test
    fun postsItsPersistentNotificationAndTheCloseActionTakesItDown() {
        val app = RuntimeEnvironment.getApplication()
        // the service asks for the notification service under a hidden name (blank in this build)
        shadowOf(app).setSystemService("", app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val controller = Robolectric.buildService(NotificationForegroundService::class.java).create()
        val service = shadowOf(controller.get())
        assertEquals(6111, service.lastForegroundNotificationId)
        // the close action: the hidden extra (blank name and value here)
        controller.withIntent(Intent(app, NotificationForegroundService::class.java).putExtra("", "")).startCommand(0, 1)
        assertTrue(service.isForegroundStopped)
    }
}
