package ads

import app.bus.MessageBus

/** Hands out the shared bus objects (the event channels the wallet observes), as [MessageBus] does. */
object AdTaskResult {
    @JvmStatic
    fun <T> obtain(type: Class<T>): T = MessageBus.get(type)
}
