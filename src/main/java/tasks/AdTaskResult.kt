package tasks

/**
 * Posted on the bus (keyed by this class's name) when an ad task is done: the task's [type] and the
 * coins it paid ([amount]).
 */
data class AdTaskResult(val type: String, val amount: Int) {
    val coins: Int get() = amount
    val coinNum: Int get() = amount
    val message: String get() = type
    val taskId: String get() = type
    val status: String get() = type
    val value: Int get() = amount
}
