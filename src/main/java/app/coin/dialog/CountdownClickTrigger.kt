package app.coin.dialog

import app.util.setInvisible
import androidx.core.timer.Interval

class CountdownClickTrigger(private val dialog: CoinRewardDialog2) : Function2<Interval, Long, Unit> {
    override fun invoke(interval : Interval, timestamp : Long) {
        dialog.binding.countdownText.setInvisible()
        val button = dialog.binding.btnWatchAd
        if (button.isClickable) {
            button.performClick()
        }
    }
}
