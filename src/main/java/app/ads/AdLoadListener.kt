package app.ads

import ads.flyweight.AdFlyweight

/** Hears how the load of a slot's ad ends: the loaded ad, ready to show, or no ad from any platform. */
interface AdLoadListener {
    fun onAdLoaded(adFlyweight: AdFlyweight)

    fun onAdFailed()
}
