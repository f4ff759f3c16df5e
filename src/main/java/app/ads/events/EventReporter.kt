/*
 * Declares a logging sink for ad lifecycle events, with one method per event kind plus logAdEvent
 * for any other event. Every method takes an action name and an optional map of extra parameters
 * whose values may be null. The map itself defaults to null, so callers can log with the action
 * alone.
 */
package app.ads.events

interface EventReporter{

    fun logAdShown(action:String,customParams: Map<String, Any?>? = null)
    fun logAdClicked(action:String,customParams: Map<String, Any?>? = null)
    fun logAdRewarded(action:String,customParams: Map<String, Any?>? = null)

    fun logAdLoaded(action:String,customParams: Map<String, Any?>? = null)
    fun logAdClosed(action:String,customParams: Map<String, Any?>? = null)
    fun logAdFailed(action:String,customParams: Map<String, Any?>? = null)
    fun logAdSkipped(action:String,customParams: Map<String, Any?>? = null)
    fun logAdStarted(action:String,customParams: Map<String, Any?>? = null)
    fun logAdPaused(action:String,customParams: Map<String, Any?>? = null)
    fun logAdResumed(action:String,customParams: Map<String, Any?>? = null)
    fun logAdExpired(action:String,customParams: Map<String, Any?>? = null)
    fun logAdRequested(action:String,customParams: Map<String, Any?>? = null)
    fun logAdEvent(action:String,customParams: Map<String, Any?>? = null)
    fun logAdImpression(action:String,customParams: Map<String, Any?>? = null)
}
