package ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.flyweight.AdFlyweight

/** A dialog's banner slot: shown before its ad loads. */
fun View.prepareAdView() {
    visibility = View.VISIBLE
}

/** Loads the banner slot [slotId] into this view; the slot hides when no ad comes. */
fun ViewGroup.loadAd(slotId: Int = 1040) = AdSlotManager.getInstance().loadAds(slotId, width, 0, object : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        (context as? Activity)?.let { adFlyweight.showAd(it, this@loadAd, null) }
    }

    override fun onAdFailed() {
        visibility = View.GONE
    }
})
