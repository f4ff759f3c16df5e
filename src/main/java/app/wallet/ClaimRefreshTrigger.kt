package app.wallet

import kotlinx.coroutines.flow.FlowCollector

object ClaimRefreshTrigger {
    object Collector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            WalletManager.refresh()
        }
    }
}
