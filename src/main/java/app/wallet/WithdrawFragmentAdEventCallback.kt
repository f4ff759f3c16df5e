package app.wallet

import ads.flyweight.AdEventListener
import app.ads.events.Analytics
import ads.errors.ApiError
import app.log.Logger
import app.text.StringDecoder
import tags.Tags as TextHelper

class WithdrawFragmentAdEventCallback(private val container: WithdrawFragment) : AdEventListener {
    override fun onAdLoaded() {
    }

    override fun onAdError(adError: ApiError) {
        container.hideAd()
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
        if (WithdrawFragment.adapterOf(container).selectedIndex < container.getAdapter().items.size) {
            // An index of -1 means nothing is selected, so the first item is used
            WalletManager.checkItem(
                container.getAdapter().items[if (container.getAdapter().selectedIndex == -1) 0 else container.getAdapter().selectedIndex],
                WithdrawCallback(container)
            )
        } else {
            Analytics.reportEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            container.hideAd()
            Logger.d("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", TextHelper)
        }
    }

    override fun onAdClicked() {
    }
}
