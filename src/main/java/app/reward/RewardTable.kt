package app.reward

/** Coins a game task pays, by how many tasks were completed before it: fewer as the count grows. */
object RewardTable {
    fun getReward(completeTaskNum: Int): Int = when {
        completeTaskNum < 3 -> 3000
        completeTaskNum < 10 -> 1000
        completeTaskNum < 50 -> 500
        else -> 100
    }
}
