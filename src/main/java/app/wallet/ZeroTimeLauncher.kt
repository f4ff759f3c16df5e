package app.wallet

import app.storage.Preferences as SettingsStore
import kotlinx.coroutines.CoroutineScope
import app.text.StringDecoder

object ZeroTimeLauncher {
    suspend operator fun invoke(scope: CoroutineScope) {
        WalletManager.zeroTimeFlow.collect {
            SettingsStore.Preferences.get().putInt(
                StringDecoder.decode("", ""),
                it
            )
        }
    }
}
