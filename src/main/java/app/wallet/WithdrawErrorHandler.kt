package app.wallet

import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.FlowCollector

// Error handler for the withdraw flow: any failure is reported to the callback.
class WithdrawErrorHandler(private val withdrawCallback: WithdrawCallback2?, val walletItemData: WithdrawItem) :
        suspend (FlowCollector<Response.CommonResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response.CommonResponse>, cause: Throwable) {
        withdrawCallback?.onResult(WithdrawErrorCode.FAILED, walletItemData)
    }
}
