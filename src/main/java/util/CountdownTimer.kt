package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A seconds countdown in [scope]: [tick] gets the seconds left (down to 0) once a second, then [finish] runs. */
object CountdownTimer {
    fun start(seconds: Int, scope: CoroutineScope, tick: (Int) -> Unit, finish: () -> Unit = {}): Job = scope.launch {
        for (left in seconds downTo 0) {
            tick(left)
            if (left > 0) delay(1000)
        }
        finish()
    }
}
