package app.wallet

import app.text.StringDecoder

import org.json.JSONException
import org.json.JSONObject

/**
 * Keys match those read by parseWithdrawItem, so a round trip keeps every field except a null
 * flag.
 */
fun WithdrawItem.toJson(): JSONObject {
    return JSONObject().apply {
        put("DFA=\n".decoded(), id)
        put("BlVAWQ==\n".decoded(), cash)
        put("BlVAWWhDCxIIBA5W\n".decoded(), cashVisible)
        put("A1hSVg==\n".decoded(), flag)
        put("ElFaVl9B\n".decoded(), weight)
        put("C1FWVWhDCwQWOQFcEFZE\n".decoded(), needViewCount)
        put("C1tFWFRQ\n".decoded(), isNovice)
        put("DUFUVA==\n".decoded(), isHuge)
        put("CF1BUFBQ\n".decoded(), isMirage)
        put("A1VYVGhbDRcIBQc=\n".decoded(), isFakeNovice)
    }
}

/**
 * Null or malformed input returns null rather than throwing; missing keys fall back to 0, false or
 * "" through the opt getters.
 */
fun parseWithdrawItem(json: String?): WithdrawItem? {
    return try {
        // Null json becomes "", which JSONObject rejects with a JSONException, giving null.
        with(JSONObject(json ?: "")) {
            WithdrawItem(
                id = optInt("DFA=\n".decoded()),
                cash = optInt("BlVAWQ==\n".decoded()),
                cashVisible = optInt("BlVAWWhDCxIIBA5W\n".decoded()),
                flag = optString("A1hSVg==\n".decoded()),
                weight = optInt("ElFaVl9B\n".decoded()),
                needViewCount = optInt("C1FWVWhDCwQWOQFcEFZE\n".decoded()),
                isNovice = optBoolean("C1tFWFRQ\n".decoded()),
                isHuge = optBoolean("DUFUVA==\n".decoded()),
                isMirage = optBoolean("CF1BUFBQ\n".decoded()),
                isFakeNovice = optBoolean("A1VYVGhbDRcIBQc=\n".decoded()),
            )
        }
    } catch (e: JSONException) {
        // Only JSONException is caught; other exceptions propagate.
        null
    }
}

/**
 * Builds an unsaved item: id 0, weight 1, and all mode flags false.
 */
fun toWithdrawItem(walletItemData: CoinBalance): WithdrawItem {
    // Integer division drops the remainder: amount 250 gives cash 2, amount 99 gives 0.
    val cash = (walletItemData.amount / 100)
    val cashVisible = (walletItemData.amount / 100)
    val flag = walletItemData.additional?.name
    // Null when additional is null; the default of 5 views then applies.
    val needViewCount = walletItemData.additional?.needViewCount

    return WithdrawItem(
        id = 0,
        cash = cash,
        cashVisible = cashVisible,
        flag = flag,
        weight = 1,
        needViewCount = needViewCount ?: 5,
        isNovice = false,
        isHuge = false,
        isMirage = false,
        isFakeNovice = false
    )
}

// Decodes an encoded string constant with the shared key.
private fun String.decoded(): String =
    StringDecoder.decode(this, "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
