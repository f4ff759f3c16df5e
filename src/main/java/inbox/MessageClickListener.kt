package inbox

interface MessageClickListener {
    fun onMessageClick(messageId: Int, position:Int)
}
