package app.train

// 解析后的数据类
data class ItemDetailResponse(
    val statusCode: Int,
    val body: ResultPayload,
    val message: String,
    val success: Boolean
)
