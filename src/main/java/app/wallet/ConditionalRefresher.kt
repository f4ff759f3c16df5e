package app.wallet

import kotlinx.coroutines.CoroutineScope
import ads.prefs.AdContainer as TaskRepository

object ConditionalRefresher {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!TaskRepository.isCompleted()) WalletManager.refresh()
    }
}
