package app.wallet

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CoinParser {

    fun parseCoinList(response: String?): CoinList? {
        return try {
            val deserialized = JSONArray(response.orEmpty())
            val coins = ArrayList<RateTier>()
            for (i in 0 until deserialized.length()) {
                val serializedCoin = deserialized.optJSONObject(i).toString()
                val coin = parseCoin(serializedCoin)
                if (coin != null) {
                    coins.add(coin)
                }
            }
            CoinList(coins)
        } catch (err: JSONException) {
            null
        }
    }

    fun parseCoin(response: String?): RateTier? {
        return try {
            val json = JSONObject(response.orEmpty())
            val coinValue = json.optInt(StringDecoder.decode("",
                ""))
            val coinAmount = json.optInt(StringDecoder.decode("",
                ""))
            val coinId = json.optString(StringDecoder.decode("",
                ""))
            RateTier(coinValue, coinAmount, coinId)
        } catch (err: JSONException) {
            null
        }
    }
}
