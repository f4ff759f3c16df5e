package app.wallet

import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.Response
import ad.gather.config.LogBuilder
import app.text.StringDecoder as ContentDecoder
import app.log.Logger as DebugLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

object WalletManager {
    val remainFlow = MutableStateFlow(0)
    @Volatile
    var walletList: List<CoinBalance?>? = null

    class PaymentPolicyCollector(val callback: WalletCallback?) : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            val resp = GetPaymentPolicy.GetPaymentPolicyResp.parseFrom(value.data.value.toByteArray())
            val content: CharSequence? = resp.content
            if (!content.isNullOrEmpty()) {
                val decoded = ContentDecoder.decode(resp.content)
                DebugLogger.Logger.log(
                    LogBuilder.build(
                        "",
                        "",
                        StringBuilder(),
                        decoded
                    )
                )
                val group = CoinBalanceParser.parse(decoded)
                remainFlow.value = group?.remain ?: 0
                // Keeps only balances with a positive amount
                walletList = group?.balances
                    ?.filter { (it?.amount ?: 0) > 0 }
                    ?.sortedBy { it?.amount }
                callback?.onSuccess()
            } else {
                callback?.onFailed()
            }
        }
    }
}
