package app.views

import android.view.View

/** Stops the animations running on this view. */
fun View.resetAnimations() {
    clearAnimation()
    animate().cancel()
}
