package app.ads2

import app.base.ConfigManager

/**
 * The reward amounts the ad dialogs and the notification show (the getLimits() readers), from the
 * fetched AppConfig's appRewardSystem. Amounts are in hundredths of a yuan, so [unit] is 100.
 */
object RewardLimits {
    class Limits(val amount: Int, val unit: Int, val used: Int, val total: Int)

    @JvmStatic
    fun getLimits(): Limits {
        val reward = ConfigManager.cachedConfig?.appRewardSystem
        return Limits(reward?.noviceRewardShow ?: 0, 100, reward?.noviceRewardGet ?: 0, reward?.rewardCeilingValue ?: 0)
    }

    @get:JvmName("limits")
    val limits: Limits get() = getLimits()
}
