package app.base

import app.net.RpcClientHolder
import app.net.RpcRequest
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Runs a request on the shared client and hands back the body read as the response type; a non-200 status fails the flow. */
object RequestFlowFactory {
    @JvmStatic
    fun <T> create(
        tag: String,
        key: String,
        serializer: ProtoType<T>,
        request: RpcRequest,
        responseDeserializer: ProtoType<T>
    ): Flow<T> = flow {
        RpcClientHolder.okHttp.newCall(request.toRequest()).execute().use { response ->
            if (response.code != 200) throw IOException("HTTP " + response.code)
            emit(responseDeserializer.parse(response.body!!.bytes()))
        }
    }.flowOn(Dispatchers.IO)
}
