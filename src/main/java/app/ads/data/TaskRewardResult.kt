package app.ads.data

/** Posted on the bus (keyed by this class's name) when the server answers a task report: its code, the task and the reward amount. */
data class TaskRewardResult(val code: Int, val taskPosition: String, val amount: Int)
