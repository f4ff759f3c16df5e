package app.wallet

import java.util.Comparator

class WeightComparator : Comparator<WithdrawItem> {
    override fun compare(prev: WithdrawItem, next: WithdrawItem): Int {
        return compareValues(prev.weight, next.weight)
    }
}
