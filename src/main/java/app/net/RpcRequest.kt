package app.net

import app.base.ProtoTypes
import com.google.protobuf.Message
import com.google.protobuf.MessageOrBuilder
import kotlinx.coroutines.flow.Flow
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rpcoptions.RequestOptions

/**
 * One backend call: a path resolved against [RpcClientHolder.baseUrl], headers, and either parameters
 * (query string, or a form when [form]) or a protobuf message body.
 */
class RpcRequest(val url: String, private val form: Boolean = false) {
    val params = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()
    private var body: RequestBody? = null
    private var options: RequestOptions? = null

    fun add(name: String, value: Any?) = apply { params[name] = value }

    fun addAll(values: Map<String, Any?>) = apply { params.putAll(values) }

    // A header needs a name: one whose name is hidden (blank) can't go on the wire.
    fun addHeader(name: String, value: String) = apply { if (name.isNotEmpty()) headers.add(name, value) }

    fun withOptions(options: RequestOptions?) = apply { this.options = options }

    fun build() = this

    /** Sets the protobuf message as the body; its type travels in the content type. */
    fun execute(message: MessageOrBuilder) = apply {
        body = (message as Message).toByteArray()
            .toRequestBody(("application/x-protobuf; messageType=" + message.descriptorForType.fullName).toMediaType())
    }

    /** The body of this call as text (the time call answers `{code, msg, data:{timestamp}}`). */
    fun serverTime(): Flow<String> = ProtoTypes.toFlow(this, ProtoTypes.of(String::class.java))

    fun toRequest(): Request {
        val target = RpcClientHolder.baseUrl().toHttpUrl().resolve(url)!!.newBuilder()
        var payload = body
        if (payload == null && form) {
            payload = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()
        } else if (payload == null) {
            params.forEach { (k, v) -> target.addQueryParameter(k, v?.toString()) }
        }
        return Request.Builder().url(target.build()).headers(headers.build())
            .method(if (payload == null) "GET" else "POST", payload).tag(options).build()
    }
}
