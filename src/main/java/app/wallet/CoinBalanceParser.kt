package app.wallet

/** The payment policy content: the remaining coins and the withdraw balances. */
object CoinBalanceParser {
    fun parse(json: String?): WalletSummary? = parseGroup(json)
}
