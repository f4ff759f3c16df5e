package app.wallet

import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class CoinListCollector(
    private val activity: WithdrawActivity,
) : FlowCollector<List<CoinBalance>?> {
    override suspend fun emit(value: List<CoinBalance>?) {
        value?.let {
            // Ordered by the number after the last separator in rankCode
            activity.adapter.updateItems(it.sortedWith(object : Comparator<CoinBalance> {
                override fun compare(first: CoinBalance?, second: CoinBalance?): Int {
                    return compareValues(
                        first?.additional?.flag?.split(
                            StringDecoder.decode("", "")
                        )?.last()?.toInt(),
                        second?.additional?.flag?.split(
                            StringDecoder.decode("", "")
                        )?.last()?.toInt()
                    )
                }
            }), true)
        }
    }
}
