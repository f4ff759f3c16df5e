package lottie

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Shows a (Lottie) view and starts its animation. */
object LottieViews {
    fun show(view: View) {
        view.visibility = View.VISIBLE
        (view as? LottieAnimationView)?.playAnimation()
    }
}
