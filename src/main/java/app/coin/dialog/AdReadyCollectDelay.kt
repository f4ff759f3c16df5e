package app.coin.dialog

import kotlinx.coroutines.delay

class AdReadyCollectDelay(private val dialog: CoinRewardDialog2) {
    suspend operator fun invoke() {
        delay(100);
        dialog.collectState();
    }
}
