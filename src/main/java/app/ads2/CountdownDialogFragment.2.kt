package app.ads2

import admanager.AdManager
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import ads.flyweight.ActivityTracker
import app.coin.dialog.AdsBlocker
import com.b.w.mobile.ui.core.R
import app.ads.data.AdEvent
import ads.errors.ApiError
import events.Analytics
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Logger
import tasks.ServerTaskManager
import app.text.StringDecoder
import app.toast.Toaster

internal suspend fun showAdAfterDelay(fragment: CountdownDialogFragment, adFlyweight: AdFlyweight) {
    delay(1000)

    val topActivity = ActivityTracker.getInstance().topActivity ?: return
    val container = fragment.bindingOf().layout

    adFlyweight.show2(topActivity, container, object : AdEventListener {
        override fun onAdLoaded() {
            fragment.getDialogOf().dismissAllowingStateLoss()
            fragment.markAgreed()
            Analytics.reportEventD(StringDecoder.decode("", ""))
            fragment.lifecycleScope.launch {
                show4Ad(fragment, topActivity)
            }
        }

        override fun onAdError(adError: ApiError) {
            fragment.getDialogOf().dismissAllowingStateLoss().also {
                Logger.log("gL6T2YqIh9jeg/O5gJyBioyW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            }
            fragment.bindingOf().button.apply {
                isClickable = true
            }
        }

        override fun onAdClicked() {
            Analytics.reportEventI(StringDecoder.decode("", ""))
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
            Analytics.reportEventA(StringDecoder.decode("", ""))

            val bid = BidStore.current()
            val cost = price + (bid?.price ?: 0)
            // The task key depends on whether the combined price passes 3,000,000.
            if (cost > 3_000_000L) {
                ServerTaskManager.getInstance().claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
            } else {
                ServerTaskManager.getInstance().claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
            }
            fragment.setupViews2()
        }
    })
}

// Waits five seconds, preloads slots 1040 and 1020, then shows slot 1022 unless ads are blocked.
private suspend fun show4Ad(fragment: CountdownDialogFragment, activity: Activity) {
    delay(5000)

    AdManager.getInstance().preload(1040, activity.resources.getDimension(R.dimen.ad_width).toInt())
    AdManager.getInstance().preload(1020)
    if (!AdsBlocker.isActive()) {
        Analytics.trackEvent(StringDecoder.decode("", ""))
        AdManager.getInstance().show(
            1022,
            listener = FollowUpAdListener(fragment),
            scope = fragment.lifecycleScope
        )
    }
}
