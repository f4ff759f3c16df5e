package app.inbox

data class ConversationItem(
    val icon: Int,
    val name: String,
    val lastMessage: String
)
