package app.train

/**
 * Plain data holder; equality and copy() come from the data class and compare all four fields.
 */
data class ApiResponse(
    val httpStatus: Int,
    val data: ResultPayload,
    val messages: String,
    val status: Boolean
)
