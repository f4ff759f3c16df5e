/*
 * Carries ValidationResults alongside a message id string, a boolean status and an integer HTTP
 * status.
 */
package app.train

data class ShowValidation(
    val validateMessagesShowId: String,
    val status: Boolean,
    val httpstatus: Int,
    val data: ValidationResults
)
