package app.base

import android.content.Context
import android.content.Intent

/**
 * Holds the [SdkInitializer] and an optional [IntentReceiver] that incoming intents are passed to.
 */
class WidgetReceiver(val store: SdkInitializer, private val receiver: IntentReceiver? = null) {
    
    init {
        instance = this
    }
    
    /**
     * Forwards the intent to [receiver] if it is not null.
     */
    fun onReceive(context: Context, intent: Intent) {
        receiver?.onReceive(context, intent)
    }
    
    companion object {
        // The most recently created instance.
        var instance: WidgetReceiver? = null
    }
}
