package app.coin.dialog

import app.util.showView
import kotlinx.coroutines.delay

suspend fun CoinRewardDialog2.delayedAnimationStart() {
    // The 150 ms pause separates the fade from the next reveal.
    delay(150)
    showView(binding.firstResume)
    val animSet =
        animateViewsIn(arrayOf(binding.imageView))
    animSet.start()
    // The countdown starts only after the whole entrance sequence.
    countdownTimer.start()
}
