package app.address

data class TagItem(
    val icon: Int,
    val description: String,
    val tags: List<String>,
)
