package app.wallet

import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener
import app.ads.events.Analytics
import app.text.StringDecoder
import app.log.Logger
import tags.Tags

class AdLoadCallback(private val activity: CoinRewardActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.trackAdLoad(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val root = activity.binding.adContainer
        adFlyweight.show(activity, root, AdEventCallback(activity))
    }

    override fun onAdFailed() {
        Analytics.trackAdLoad(
            StringDecoder.decode(
                "",
                ""
            )
        )
        activity.hideLoading()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.COIN_REWARD)
    }
}
