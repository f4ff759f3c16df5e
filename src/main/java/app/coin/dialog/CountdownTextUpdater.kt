package app.coin.dialog

import androidx.core.timer.Interval

class CountdownTextUpdater(private val dialog: CoinRewardDialog2) : Function2<Interval, Long, Unit> {
    override fun invoke(interval : Interval, countdownTime : Long) {
        dialog.binding.countdownText.text = dialog.getString(
            com.b.w.mobile.ui.core.R.string.countdown_remaining, (interval.end - interval.count).toString()
        )
    }
}
