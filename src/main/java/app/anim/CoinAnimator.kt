package app.anim

import android.widget.TextView
import ads.events.animateNumber

object CoinAnimator {
    /** Counts the amount the view shows over to [target] in 400 ms. */
    fun runCoinAdAnim(view: TextView, target: Float) =
        view.animateNumber(view.text.toString().toFloat(), target, 400L)
}
