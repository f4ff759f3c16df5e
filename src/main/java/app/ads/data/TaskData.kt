package app.ads.data

import app.text.StringDecoder

data class TaskData(
    val code: Int,
    val taskPosition: String,
    val taskReward: Int
) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(code)
            append(StringDecoder.decode("", ""))
            append(taskPosition)
            append(StringDecoder.decode("", ""))
            append(taskReward)
            append(')')
        }
    }
}
