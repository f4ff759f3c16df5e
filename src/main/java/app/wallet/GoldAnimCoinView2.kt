package app.wallet

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

/** One coin (a plain gold dot) that flies across the window from a point to another, then goes away. */
class GoldAnimCoinView2(context: Context) : View(context) {
    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFFFC107.toInt())
        }
    }

    /** Flies from [from] to [to] (screen points) over [anchor]'s window, while [lifecycle] is at least started. */
    fun start(anchor: View, from: PointF, to: PointF, lifecycle: Lifecycle) {
        val root = anchor.rootView as? ViewGroup ?: return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val size = (anchor.resources.displayMetrics.density * 24).toInt()
        root.addView(this, size, size)
        x = from.x - size / 2
        y = from.y - size / 2
        animate().x(to.x - size / 2).y(to.y - size / 2).setDuration(800).withEndAction { root.removeView(this) }.start()
    }
}
