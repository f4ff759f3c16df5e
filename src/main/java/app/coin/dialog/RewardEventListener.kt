package app.coin.dialog

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.log.Logger as AdLog
import tasks.AdTaskResult

class RewardEventListener(
    private val dialog: CoinRewardDialog2,
    private val task: AdTaskResult
) : AdEventListener {
    override fun onAdLoaded() {
    }

    override fun onAdError(adError: ApiError) {
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        // log the identifiers of the reported ad
        AdLog.log(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        dialog.rewardCoins(task.amount)
    }

    override fun onAdClicked() {
    }


}
