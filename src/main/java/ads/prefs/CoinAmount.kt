package ads.prefs

import app.text.StringDecoder

data class CoinAmount(val coinNum: Int) {
    override fun toString(): String = StringBuilder().append(StringDecoder.decode("", "")).append(
        coinNum
    ).append(')').toString()
}
