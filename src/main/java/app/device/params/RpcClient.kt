package app.device.params

import app.base.ProtoType
import app.base.ProtoTypes
import app.net.RpcRequest

object RpcClient {
    fun newCall(url: String) = RpcRequest(url)

    fun <T> request(request: RpcRequest, type: ProtoType<T>) = ProtoTypes.toFlow(request, type)
}
