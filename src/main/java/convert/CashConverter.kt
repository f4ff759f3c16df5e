package convert

import config.WalletConfigHolder

/** Coins to cash at the wallet's rate. */
object CashConverter {
    fun convert(config: WalletConfigHolder, coins: Float): Float = coins / config.rate().value()
}
