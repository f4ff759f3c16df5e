package app.analytics

import app.text.StringDecoder

data class MoneyInfo(
    var count: Int = 8,
    var money: Int = 128
) {
    override fun toString(): String =
        StringDecoder.decode("", "") + count +
            StringDecoder.decode("", "") + money + ')'
}
