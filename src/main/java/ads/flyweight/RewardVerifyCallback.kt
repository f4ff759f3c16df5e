package ads.flyweight

interface RewardVerifyCallback {
    fun onRewardVerified()
}
