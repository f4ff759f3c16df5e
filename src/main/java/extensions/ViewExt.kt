package extensions

import android.view.View
import android.view.ViewGroup

/** Empties an ad container and shows it again, ready for the next ad. */
fun ViewGroup.resetView() {
    removeAllViews()
    visibility = View.VISIBLE
}
