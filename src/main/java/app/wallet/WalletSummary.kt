package app.wallet

import app.text.format.StringBuilderAppender as StringCharBuilder
import app.text.StringDecoder
import app.text.format.StringBuilderAppender as ValueAppender

data class WalletSummary(
    val coin: Int?,
    val list: List<CoinBalance?>?,
    val updateTime: String?
) {
    val remain: Int? get() = coin
    val balances: List<CoinBalance?>? get() = list

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        ValueAppender.append(builder, coin, "SRRfWERBXw==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        return StringCharBuilder.appendAndFinish(builder.append(list)
            .append(StringDecoder.decode("", "")),
            updateTime, ')')
    }
}
