package ads.flyweight

interface RewardVerifier {
    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)
}
