package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A seconds countdown the reward dialogs run in their lifecycle scope. */
object CountdownTimer {
    /** Calls [onTick] with the seconds left, once a second from [seconds] down to 0, then [onEnd]. */
    fun start(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onEnd: () -> Unit): Job = scope.launch {
        for (left in seconds downTo 1) {
            onTick(left)
            delay(1000)
        }
        onTick(0)
        onEnd()
    }
}
