package app.coin.dialog

import app.util.setInvisible
import androidx.core.timer.Interval

class CountdownClickTrigger(private val dialog: CoinRewardDialog2) : Function2<Interval, Long, Unit> {
    override fun invoke(interval : Interval, timestamp : Long) {
        CoinRewardDialog2.bindingOf(dialog).countdownText.setInvisible()
        val button = CoinRewardDialog2.bindingOf(dialog).actionButton
        if (button.isClickable) {
            button.performClick()
        }
    }
}
