package app.net

import app.device.params.RpcClient
import okhttp3.OkHttpClient

/** Shared HTTP client of the backend calls, and where they go. */
object RpcClientHolder {
    /** System property giving the backend's base address; every (hidden, blank) path resolves against it. */
    const val BASE_URL_PROPERTY = "backend.base.url"

    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "")

    @JvmField
    val okHttp = OkHttpClient()

    @JvmField
    val client = RpcClient

    @JvmStatic
    fun newRequest(url: String) = RpcRequest(url)

    @JvmStatic
    fun postForm(url: String) = RpcRequest(url, true)

    object Path {
        @JvmStatic
        fun of(url: String) = RpcRequest(url)
    }
}
