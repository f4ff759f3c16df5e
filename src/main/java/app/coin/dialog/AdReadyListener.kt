package app.coin.dialog

import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import ads.flyweight.AdFlyweight
import tasks.AdTaskResult

class AdReadyListener(
    private val dialog: CoinRewardDialog2,
    private val task: AdTaskResult
) : AdLoadListener {
    override fun onAdFailed() {

    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        dialog.lifecycleScope.launchWhenResumed {
            AdShowAction(
                dialog,
                adFlyweight,
                task
            )()
        }
    }
}
