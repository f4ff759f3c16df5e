package app.adoverlay

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.bus.postEvent
import app.foreground.EmptyHolderD
import app.foreground.PowerState
import app.foreground.PresenceState

/** Screen-off, unlock and charger events, posted on the event bus (the overlay controller listens); registered once the app is ready. */
object ScreenEventReceiver : BroadcastReceiver() {
    private var registered = false

    fun registerReceivers(application: Application) {
        if (registered) return
        registered = true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        ContextCompat.registerReceiver(application, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> postEvent(PresenceState(false))
            Intent.ACTION_USER_PRESENT -> { postEvent(PresenceState(true)); postEvent(EmptyHolderD()) }
            Intent.ACTION_POWER_CONNECTED -> postEvent(PowerState(true))
            Intent.ACTION_POWER_DISCONNECTED -> postEvent(PowerState(false))
        }
    }
}
