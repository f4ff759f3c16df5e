package app.wallet

import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.FlowCollector

object ErrorHandler {
    // Errors from the response flow are ignored.
    suspend operator fun invoke(collector: FlowCollector<Response.CommonResponse>, e: Throwable) {}
}
