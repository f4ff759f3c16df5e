package app.wallet

import app.text.StringDecoder as DecodeHelper

data class CoinBalance(
    val coin: Int,
    var remain: Int,
    val additional: TaskProgress?
) {
    val amount: Int get() = coin
    val progress: TaskProgress? get() = additional
    val balance: TaskProgress? get() = additional

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            DecodeHelper.decode(
                "",
                ""
            )
        )
        builder.append(coin).append(
            DecodeHelper.decode("", "")
        )
        builder.append(remain).append(
            DecodeHelper.decode("", "")
        )
        return builder.append(additional).append(')').toString()
    }
}
