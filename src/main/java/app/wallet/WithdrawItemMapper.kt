/*
 * Converts WithdrawItem to and from org.json objects using decoded key constants, and builds one
 * from a CoinBalance. toJson and parseWithdrawItem use the same key for each field.
 * WithdrawItemMapper only forwards to these top-level functions.
 */
package app.wallet

import app.text.StringDecoder

import org.json.JSONException
import org.json.JSONObject

fun WithdrawItem.toJson(): JSONObject {
    return JSONObject().apply {
        put("DFA=\n".decoded(), id)
        put("BlVAWQ==\n".decoded(), cash)
        put("BlVAWWhDCxIIBA5W\n".decoded(), cashVisible)
        put("A1hSVg==\n".decoded(), flag)
        put("ElFaVl9B\n".decoded(), weight)
        put("C1FWVWhDCwQWOQFcEFZE\n".decoded(), rank)
        put("C1tFWFRQ\n".decoded(), novice)
        put("DUFUVA==\n".decoded(), huge)
        put("CF1BUFBQ\n".decoded(), mirage)
        put("A1VYVGhbDRcIBQc=\n".decoded(), fakeNovice)
    }
}

fun parseWithdrawItem(json: String?): WithdrawItem? {
    return try {
        // A null json becomes an empty string, which JSONObject rejects with JSONException, so
        // null or malformed input yields null. Missing keys fall back to opt defaults (0, false,
        // empty string), so a null flag, which put drops, returns as an empty string.
        with(JSONObject(json ?: "")) {
            WithdrawItem(
                id = optInt("DFA=\n".decoded()),
                cash = optInt("BlVAWQ==\n".decoded()),
                cashVisible = optInt("BlVAWWhDCxIIBA5W\n".decoded()),
                flag = optString("A1hSVg==\n".decoded()),
                weight = optInt("ElFaVl9B\n".decoded()),
                rank = optInt("C1FWVWhDCwQWOQFcEFZE\n".decoded()),
                novice = optBoolean("C1tFWFRQ\n".decoded()),
                huge = optBoolean("DUFUVA==\n".decoded()),
                mirage = optBoolean("CF1BUFBQ\n".decoded()),
                fakeNovice = optBoolean("A1VYVGhbDRcIBQc=\n".decoded()),
            )
        }
    } catch (e: JSONException) {
        null
    }
}

fun toWithdrawItem(walletItemData: CoinBalance): WithdrawItem {
    // Integer division drops the remainder: an amount of 250 gives 2, and anything below 100 gives
    // 0.
    val cash = (walletItemData.amount / 100)
    val cashVisible = (walletItemData.amount / 100)
    val flag = walletItemData.additional?.flag
    val needViewCount = walletItemData.additional?.needViewCount

    // An id of 0 leaves the key to autoGenerate, and a missing additional or needViewCount makes
    // rank 5.
    return WithdrawItem(
        id = 0,
        cash = cash,
        cashVisible = cashVisible,
        flag = flag,
        weight = 1,
        rank = needViewCount ?: 5,
        novice = false,
        huge = false,
        mirage = false,
        fakeNovice = false
    )
}

// Decodes an encoded string constant with the shared key.
private fun String.decoded(): String =
    StringDecoder.decode(this, "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")

/** The mapping under the name the withdraw dialogs call it by. */
object WithdrawItemMapper {
    fun toJson(item: WithdrawItem): JSONObject = item.toJson()

    fun fromJson(json: String?): WithdrawItem? = parseWithdrawItem(json)

    fun fromWalletItem(item: CoinBalance): WithdrawItem = toWithdrawItem(item)
}
