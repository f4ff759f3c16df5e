package wallet

import app.ads.AdLoadListener
import tags.Tags as AdAlarm
import app.wallet.AdEventListenerImpl
import app.wallet.CoinWidgetActivity
import app.ads.events.Analytics
import flyweight.AdFlyweight
import app.log.Logger
import app.text.StringDecoder

class WalletActivity {

    class AdLoading {

        class AdLoadListenerImpl(val activity: CoinWidgetActivity) : AdLoadListener {

            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                Analytics.logEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                val activity = this.activity
                adFlyweight.show(
                    activity,
                    activity.binding.layout,
                    AdEventListenerImpl(this.activity, false)
                )
            }

            override fun onAdFailed() {
                Analytics.logEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                activity.rewardDialog.dismissAllowingStateLoss()

                Logger.log(
                    "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
                    "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                    AdAlarm
                )
            }

        }

    }

}
