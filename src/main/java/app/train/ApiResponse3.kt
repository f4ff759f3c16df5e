package app.train

// JSON解析结果的数据类
data class ApiResponse3(
    val status: Int,
    val code: Int,
    val message: String,
    val data: String
)
