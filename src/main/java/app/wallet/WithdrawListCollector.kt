package app.wallet

import app.ads2.FirstTaskStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawListCollector(private val fragment: CoinRewardFragment) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val list = value.sortedWith(compareBy { it.weight })
        fragment.adapter.updateItems(list, true)
        if (list.isNotEmpty()) {
            fragment.onItemSelected(list.first())
        }
        if (list.size == 6 && FirstTaskStore.isNoviceEnabled) {
            delay(200L)
            CoinRewardFragment.handleRewardAd(fragment)
        }
    }
}
