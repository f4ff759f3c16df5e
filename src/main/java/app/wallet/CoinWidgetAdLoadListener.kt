package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.ads.AdFlyweight
import app.log.Logger as AdLogger
import app.ads.events.Analytics
import app.ads.AdLoadListener
import app.log.Logger
import app.text.StringDecoder
import ad.gather.config.AppContext

class CoinWidgetAdLoadListener(private val fragment: CoinWidgetFragment): AdLoadListener {
    override fun onAdFailed() {
        Analytics.reportEventJ(
            StringDecoder.decode("", "")
        )
        fragment.notifyHostAffirmAction()
        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", AppContext)
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.reportEventJ(
            StringDecoder.decode("", "")
        )
        adFlyweight.show2(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            object: AdEventListener {
                override fun onAdLoaded() {

                }

                override fun onAdError(adError: ApiError) {
                    fragment.notifyHostAffirmAction()
                    Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", AppContext)
                }

                override fun onAdClicked() {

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
                    AdLogger.logParams(
                        "", "", uuid,
                        "", "", adId,
                        "", "", requestId
                    )
                    Analytics.reportEventE(
                        StringDecoder.decode("", "")
                    )
                    if (fragment.adapter.items.isNotEmpty() && fragment.adapter.selectedPosition < fragment.adapter.items.size) {
                        // -1 means nothing is selected; fall back to the first item
                        val index = if (fragment.adapter.selectedPosition == -1) 0 else fragment.adapter.selectedPosition
                        WalletManager.withdraw(fragment.adapter.items[index], CoinWidgetAdShowListener(fragment))
                    } else {
                        Analytics.reportEventK(
                            StringDecoder.decode("", "")
                        )
                        fragment.notifyHostAffirmAction()
                        Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", AppContext)
                    }
                }
            }
        )
    }
}
