package app.wallet

import kotlinx.coroutines.CoroutineScope
import app.text.StringDecoder

object StateFlowCollector {
    suspend operator fun invoke(scope: CoroutineScope) {
        WalletManager.claimCount.collect {
            SettingsStore.Preferences.get().putInt(
                StringDecoder.decode("", ""),
                it
            )
        }
    }
}
