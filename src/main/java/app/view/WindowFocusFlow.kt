package app.view

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Whether the view's window has focus: the current state first, then each change while collected. */
fun View.windowFocusFlow(): Flow<Boolean> = callbackFlow {
    trySend(hasWindowFocus())
    val listener = ViewTreeObserver.OnWindowFocusChangeListener { trySend(it) }
    viewTreeObserver.addOnWindowFocusChangeListener(listener)
    awaitClose { viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
}
