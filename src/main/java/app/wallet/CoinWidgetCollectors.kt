package app.wallet

import ads.prefs.AdContainer as TaskRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The wallet screen's coin balance, in cash (coins / exchange rate). */
class WalletCollector(private val activity: CoinWidgetActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.coinText.text = (value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()
    }
}

/** The wallet screen's withdraw tiers from the item store. */
class UserInfoCollector(private val activity: CoinWidgetActivity) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) = activity.adapter.submitList(value)
}

/** Coins added on the wallet screen ([CoinWidgetActivity.addCoins]). */
data class CoinAddEvent(val coinNum: Int)

val CoinAddSuccessful = MutableSharedFlow<CoinAddEvent>()
