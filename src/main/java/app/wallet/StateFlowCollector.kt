package app.wallet

import kotlinx.coroutines.CoroutineScope

object StateFlowCollector {
    suspend operator fun invoke(scope: CoroutineScope) {
        WalletManager.claimCount.collect {
            SettingsStore.Preferences.get().putInt(
                Strings.StringDecoder.decode("", ""),
                it
            )
        }
    }
}
