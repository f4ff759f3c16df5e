package app.coin.dialog

import app.log.Logger as DebugLogger
import app.text.StringDecoder
import kotlinx.coroutines.delay

class WindowFocusPoller(private val dialog: CoinRewardDialog2) {
    suspend operator fun invoke() {
        delay(333)
        while (true) {
            val hasFocus = dialog.binding.root.hasWindowFocus()
            DebugLogger.log(
                StringDecoder.decode(
                    "",
                    ""
                ) + hasFocus + StringDecoder.decode(
                    "",
                    ""
                ) + dialog.isStarted
            )

            if (dialog.isStarted != hasFocus) {
                // the focus has changed since the last check
                if (hasFocus) {
                    // on focus callback
                    dialog.applyFocus(true)
                } else {
                    // not on focus callback
                    dialog.applyFocus(false)
                }

                // and then set the state of started to the hasFocus
                dialog.isStarted = hasFocus
            }
            delay(333)
        }
    }
}
