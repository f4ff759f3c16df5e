package com.b.w.mobile.ui.core.ad

import android.app.Activity
import android.view.ViewGroup
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdSlotManager

/** Shows the ad of [slotId] full screen over [activity] (loads it first when none is ready). */
fun showAd(activity: Activity, slotId: Int, listener: AdEventListener?) {
    AdSlotManager.getInstance().loadAds(slotId, 0, 0, object : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            adFlyweight.show(activity, activity.findViewById<ViewGroup>(android.R.id.content), listener)
        }

        override fun onAdFailed() {}
    })
}
