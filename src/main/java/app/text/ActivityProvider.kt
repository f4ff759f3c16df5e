package app.text

import ads.flyweight.ActivityTracker

/** Tells the ad module which activity is in front (as [ActivityTracker] saw it). */
class ActivityProvider : ad.gather.config.ActivityProvider {
    override fun getCurrentActivity() = ActivityTracker.instance.currentActivity
}
