package app.train

/**
 * 数据载荷类
 */
data class ResultPayload(
    val flag: List<String>,     // 数组中的字符串
    val level: String,
    val sameCode: String,
    val code: String,
    val extras: Map<String, String>  // 嵌套对象中的所有字段
)
