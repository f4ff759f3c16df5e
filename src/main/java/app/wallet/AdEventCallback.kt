package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import app.text.StringDecoder
import app.log.Logger
import tags.Tags

class AdEventCallback(private val activity: CoinRewardActivity) : AdEventListener {
    override fun onAdLoaded() {

    }

    override fun onAdError(adError: ApiError) {
        activity.hideLoading()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.COIN_REWARD)
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        Analytics.trackAdShow(
            StringDecoder.decode("", "")
        )
        // Show the next queued ad, or close once every ad has been shown
        if (activity.adapter.selectedIndex < activity.adapter.items.size) {
            WalletManager.withdraw(
                activity.adapter.items[activity.adapter.selectedIndex],
                CoinRewardActivity.WithdrawListener(activity)
            )
        } else {
            Analytics.trackAdFinish(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            activity.hideLoading()
            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.COIN_REWARD)
        }
    }

    override fun onAdClicked() {}
}
