package app.wallet

import app.text.StringDecoder

data class CoinList(
    val itemList: List<RateTier>
) {
    override fun toString(): String = buildString {
        append(StringDecoder.decode("",
            ""))
        append(itemList)
        append(")")
    }
}
