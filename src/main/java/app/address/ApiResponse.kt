package app.address

/**
 * 通用 API 响应实体。
 * 包含：接口状态码、描述信息，以及线路数据列表。
 */
data class ApiResponse(
    private val code: String,
    private val msg: String,
    private val data: List<BusLine>?
) {
    fun getPayload(): List<BusLine>? = data
    fun getDescription(): String = msg
    fun readCode(): String = code
}
