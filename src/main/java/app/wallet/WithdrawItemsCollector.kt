package app.wallet

import kotlinx.coroutines.flow.FlowCollector

class WithdrawItemsCollector(private val activity: RewardCenterActivity) : FlowCollector<List<WithdrawItem>> {

    override suspend fun emit(value: List<WithdrawItem>) {
        val withdrawItems = value.sortedWith(WithdrawItemComparator())
        with(activity.adapter) {
            updateItems(withdrawItems, true)
            if (!withdrawItems.isNullOrEmpty()) {
                val firstWalletItem = withdrawItems.first()
                activity.onItemSelected(firstWalletItem)
            }
        }
    }
}
