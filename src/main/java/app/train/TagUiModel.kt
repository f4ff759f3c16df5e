package app.train

data class TagUiModel(
    val id: String,
    val name: String
)
