package app.wallet

import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import ads.errors.ApiError
import app.log.Logger
import app.text.StringDecoder
import tags.Tags as TextHelper

class WithdrawFragmentAdEventCallback(private val container: CoinRewardFragment) : AdEventListener {
    override fun onAdLoaded() {
    }

    override fun onAdError(adError: ApiError) {
        container.notifyHostAffirmAction()
        Logger.d(
            "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            TextHelper
        )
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
        Analytics.reportAdEvent(
            StringDecoder.decode("", "")
        )
        if (maxOf(container.adapter.selectedIndex, 0) < container.adapter.items.size) {
            // An index of -1 means nothing is selected, so the first item is used
            WalletManager.withdraw(
                container.adapter.items[if (container.adapter.selectedIndex == -1) 0 else container.adapter.selectedIndex],
                WithdrawCallback(container)
            )
        } else {
            Analytics.reportEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            container.notifyHostAffirmAction()
            Logger.d("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", TextHelper)
        }
    }

    override fun onAdClicked() {
    }
}
