package app.inbox

data class ConversationItem(
    val imageResId: Int,
    val name: String,
    val lastMessage: String
)
