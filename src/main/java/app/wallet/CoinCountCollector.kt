package app.wallet

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import app.text.StringDecoder

object CoinCountCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val parsed = CardParser.parseCard(value)
        val firstPayload = parsed?.payload?.data
        val json = if (firstPayload != null) JSONObject(firstPayload) else null
        WalletManager.claimCount.value =
            json?.getInt(StringDecoder.decode("", "")) ?: 0
    }
}
