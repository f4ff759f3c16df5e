package app.base

import app.net.RpcRequest
import kotlinx.coroutines.flow.Flow

/** What a response body is read into: a protobuf message class (parsed from the bytes) or String (the text). */
class ProtoType<T>(val type: Class<T>) {
    @Suppress("UNCHECKED_CAST")
    fun parse(body: ByteArray): T =
        if (type == String::class.java) String(body, Charsets.UTF_8) as T
        else type.getMethod("parseFrom", ByteArray::class.java).invoke(null, body) as T
}

object ProtoTypes {
    @JvmStatic
    fun <T> of(type: Class<T>): ProtoType<T> = ProtoType(type)

    @JvmStatic
    fun <T> toFlow(request: RpcRequest, type: ProtoType<T>): Flow<T> =
        RequestFlowFactory.create("", "", type, request, type)
}

inline fun <reified T> RpcRequest.asFlowOf(): Flow<T> = ProtoTypes.toFlow(this, ProtoTypes.of(T::class.java))
