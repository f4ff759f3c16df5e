package ad.payload

data class RewardItem(val rewardName: String,val rewardAmount: Int)
