package app.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's event bus. Events are named (callers use the event class name); each is delivered
 * after its delay on the main thread, in order of due time and, for equal due times, in posting
 * order. Subscribers receive events while their lifecycle is at least `minState`; sticky
 * subscribers also get the last event posted before they subscribed.
 */
class DelayedTaskQueue {
    private val handler = Handler(Looper.getMainLooper())
    private val flows = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(name: String, sticky: Boolean): MutableSharedFlow<Any> = synchronized(flows) {
        (if (sticky) stickyFlows else flows).getOrPut(name) {
            MutableSharedFlow(replay = if (sticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    fun postEvent(eventName: String, value: Any, timeMillis: Long) {
        handler.postDelayed({
            flowOf(eventName, false).tryEmit(value)
            flowOf(eventName, true).tryEmit(value)
        }, timeMillis)
    }

    fun post(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)
    fun put(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)
    fun enqueue(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)
    fun enqueueDelayed(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)
    fun schedule(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)
    fun publish(eventName: String, value: Any, timeMillis: Long) = postEvent(eventName, value, timeMillis)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
        isSticky: Boolean = false,
        onReceived: (T) -> Unit
    ): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minState) {
            flowOf(eventName, isSticky).collect { withContext(dispatcher) { onReceived(it as T) } }
        }
    }

    fun <T : Any> observe(
        owner: LifecycleOwner, eventName: String, minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate, isSticky: Boolean = false, onReceived: (T) -> Unit
    ): Job = observeEvent(owner, eventName, minState, dispatcher, isSticky, onReceived)

    fun <T : Any> subscribe(
        owner: LifecycleOwner, eventName: String, minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate, isSticky: Boolean = false, onReceived: (T) -> Unit
    ): Job = observeEvent(owner, eventName, minState, dispatcher, isSticky, onReceived)

    fun <T : Any> register(
        owner: LifecycleOwner, taskImplClassName: String, minState: Lifecycle.State = Lifecycle.State.STARTED,
        context: CoroutineDispatcher = Dispatchers.Main.immediate, isSticky: Boolean = false, onReceived: (T) -> Unit
    ): Job = observeEvent(owner, taskImplClassName, minState, context, isSticky, onReceived)
}

/** Posts [event] under its class name after [timeMillis]. */
fun postEvent(event: Any, timeMillis: Long = 0L) =
    MessageBus.get(DelayedTaskQueue::class.java).postEvent(event.javaClass.name, event, timeMillis)

/** Receives events of type [T] while this owner is at least [minState]. */
inline fun <reified T : Any> LifecycleOwner.observeEvent(
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    isSticky: Boolean = false,
    noinline onReceived: (T) -> Unit
): Job = MessageBus.get(DelayedTaskQueue::class.java)
    .observeEvent(this, T::class.java.name, minState, dispatcher, isSticky, onReceived)
