package ads.prefs

interface RewardCallback {
    fun onRewarded(rewardCoinNumber: Long)

    fun onFailure(code: Int, message: String)
}
