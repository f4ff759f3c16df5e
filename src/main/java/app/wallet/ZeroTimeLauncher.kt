package app.wallet

import kotlinx.coroutines.CoroutineScope

object ZeroTimeLauncher {
    suspend operator fun invoke(scope: CoroutineScope) {
        WalletManager.zeroTimeFlow.collect {
            SettingsStore.Preferences.get().putInt(
                Strings.StringDecoder.decode("", ""),
                it
            )
        }
    }
}
