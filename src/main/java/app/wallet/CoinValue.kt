package app.wallet

import app.text.StringDecoder

data class CoinValue(
    val coinNum: Int
) {
    override fun toString(): String = buildString {
        append(StringDecoder.decode("",
            ""))
        append(coinNum)
        append(")")
    }
}
