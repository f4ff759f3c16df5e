package app.wallet

import kotlinx.coroutines.flow.FlowCollector

class SortedListCollector(private val owner: WithdrawDialogFragment) :
    FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val items = value.sortedWith(WeightComparator())
        owner.adapter.updateItems(
            items,
            true
        )
        if (items.isNotEmpty()) {
            owner.onItemSelected(items.first())
        }
    }
}
