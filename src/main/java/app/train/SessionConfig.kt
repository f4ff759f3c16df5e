package app.train

data class SessionConfig(
    val status: Int,
    val code: Int,
    val message: String,
    val data: String
)
