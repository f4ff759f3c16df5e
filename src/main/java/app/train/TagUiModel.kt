package app.train

data class TagUiModel(
    val time: String,
    val stations: String
)
