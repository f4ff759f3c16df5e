package util

import android.animation.ObjectAnimator
import android.view.View

/** Shakes the view sideways a few times (a nudge to look at it). */
fun View.startShake() {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, -12f, 12f, -8f, 8f, -4f, 4f, 0f).setDuration(600).start()
}
