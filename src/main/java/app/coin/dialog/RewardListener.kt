package app.coin.dialog

/**
 * RewardListener 是一个接口，用于奖励回调
 */
fun interface RewardListener {
    /**
     * 当奖励回调时触发。
     */
    fun onReward()
}
