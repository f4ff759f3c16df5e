package app.ext

import android.util.Size
import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The view's size each time its layout changes. */
fun View.sizeChanges(): Flow<Size> = callbackFlow {
    val listener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        trySend(Size(right - left, bottom - top))
    }
    addOnLayoutChangeListener(listener)
    awaitClose { removeOnLayoutChangeListener(listener) }
}
