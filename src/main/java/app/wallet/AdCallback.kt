package app.wallet

import androidx.core.app.proto.PrePayAll

/** Receives the built "withdraw all" request to send. */
interface AdCallback {
    suspend fun onRequest(req: PrePayAll.PrePayAllReq)
}
