package app.wallet

import kotlinx.coroutines.CoroutineScope

object RefreshLauncher {
    suspend operator fun invoke(scope: CoroutineScope) {
        WalletManager.refreshBalance()
    }
}
