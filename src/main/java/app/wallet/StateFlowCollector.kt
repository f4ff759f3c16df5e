package app.wallet

import app.storage.Preferences as SettingsStore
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
