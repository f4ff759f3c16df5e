/*
 * Wraps one QueryPayload with an integer HTTP status, a message string and a boolean status.
 */
package app.train

data class QueryResponse(
    val httpStatus: Int,
    val data: QueryPayload,
    val messages: String,
    val status: Boolean
)
