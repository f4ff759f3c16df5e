package app.ads.events

import app.text.StringDecoder

/**
 * Each report passes the action with its encoded event type to [AdEventReporter]
 * and then notifies [listener], if one is set.
 */
object Analytics {
   fun reportAdRewarded(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdRewarded(action, customParams)
    }

    fun reportAdClosed(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdClosed(action, customParams)
    }

    fun reportAdEvent(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdEvent(action, customParams)
    }

    fun reportAdPaused(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdPaused(action, customParams)
    }

    fun reportAdExpired(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdExpired(action, customParams)
    }

    fun reportAdClicked(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdClicked(action, customParams)
    }

    fun reportAdSkipped(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdSkipped(action, customParams)
    }

    fun reportAdFailed(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdFailed(action, customParams)
    }

    fun reportAdLoaded(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdLoaded(action, customParams)
    }

    fun reportAdStarted(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdStarted(action, customParams)
    }

    fun reportAdRequested(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdRequested(action, customParams)
    }

    fun reportAdImpression(
        action: String,
        takeTime: Long = 0,
        customParams: Map<String, Any?>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventReporter.reportEvent(action, StringDecoder.decode("", ""), takeTime, customParams, needReportPrevious)
        listener?.logAdImpression(action, customParams)
    }

     var listener : EventReporter? = null
}
