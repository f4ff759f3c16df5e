package wallet

import app.ads.AdLoadListener
import alarm.AdAlarm
import app.ads.events.Analytics
import flyweight.AdFlyweight
import app.log.Logger
import app.text.StringDecoder

class WalletActivity {

    class AdLoading {

        class AdLoadListenerImpl(val activity: WalletActivity) : AdLoadListener {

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
                    activity.binding().layout,
                    AdEventListenerImpl(this.activity)
                )
            }

            override fun onAdFailed() {
                Analytics.logEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                activity.refresh()

                Logger.log(
                    "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
                    "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                    AdAlarm
                )
            }

        }

    }

}
