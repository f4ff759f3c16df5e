package app.ads.events

import app.report.AdEventReporter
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

    /** A plain event: the action alone, sent with the ones queued before it at the next batch. */
    fun reportEvent(action: String, customParams: Map<String, Any?>? = null) {
        AdEventReporter.reportEvent(action, EVENT, 0, customParams)
    }

    // same report under the other names callers use
    fun click(action: String) = reportAdClicked(action)
    fun logClick(action: String) = reportAdClicked(action)
    fun logClickEvent(action: String) = reportAdClicked(action)
    fun reportClick(action: String) = reportAdClicked(action)
    fun reportEventClick(action: String) = reportAdClicked(action)
    fun reportAdClick(action: String) = reportAdClicked(action)
    fun reportAdClickEvent(action: String) = reportAdClicked(action)
    fun trackClick(action: String) = reportAdClicked(action)
    fun trackAdClick(action: String) = reportAdClicked(action)

    // same report under the other names callers use
    fun logShow(action: String) = reportAdImpression(action)
    fun reportShow(action: String) = reportAdImpression(action)
    fun reportEventShow(action: String) = reportAdImpression(action)
    fun logImpression(action: String) = reportAdImpression(action)
    fun reportImpression(action: String) = reportAdImpression(action)
    fun logAdShowEvent(action: String) = reportAdImpression(action)
    fun trackShow(action: String) = reportAdImpression(action)
    fun trackAdShow(action: String) = reportAdImpression(action)

    // same report under the other names callers use
    fun adLoad(action: String) = reportAdLoaded(action)
    fun logLoad(action: String) = reportAdLoaded(action)
    fun logAdLoadEvent(action: String) = reportAdLoaded(action)
    fun reportLoad(action: String) = reportAdLoaded(action)
    fun reportLoadEvent(action: String) = reportAdLoaded(action)
    fun reportLoaded(action: String) = reportAdLoaded(action)
    fun trackLoaded(action: String) = reportAdLoaded(action)
    fun reportAdReady(action: String) = reportAdLoaded(action)
    fun logLoaded(action: String) = reportAdLoaded(action)
    fun trackAdLoad(action: String) = reportAdLoaded(action)

    // same report under the other names callers use
    fun adTrigger(action: String) = reportAdRequested(action)
    fun reportAdRequest(action: String) = reportAdRequested(action)
    fun reportRequest(action: String) = reportAdRequested(action)
    fun trackRequest(action: String) = reportAdRequested(action)
    fun logRequest(action: String) = reportAdRequested(action)

    // same report under the other names callers use
    fun adClose(action: String) = reportAdClosed(action)
    fun logClose(action: String) = reportAdClosed(action)
    fun logAdCloseEvent(action: String) = reportAdClosed(action)
    fun trackClosed(action: String) = reportAdClosed(action)

    // same report under the other names callers use
    fun adReward(action: String) = reportAdRewarded(action)
    fun reportReward(action: String) = reportAdRewarded(action)
    fun trackReward(action: String) = reportAdRewarded(action)

    // same report under the other names callers use
    fun logError(action: String) = reportAdFailed(action)
    fun reportAdError(action: String) = reportAdFailed(action)

    // same report under the other names callers use
    fun reportEventStart(action: String) = reportAdStarted(action)

    // same report under the other names callers use
    fun reportEventA(action: String) = reportEvent(action)
    fun reportEventB(action: String) = reportEvent(action)
    fun reportEventC(action: String) = reportEvent(action)
    fun reportEventD(action: String) = reportEvent(action)
    fun reportEventE(action: String) = reportEvent(action)
    fun reportEventF(action: String) = reportEvent(action)
    fun reportEventG(eventId: String, map: Map<String, Any?>? = null) = reportEvent(eventId, map)
    fun reportEventH(action: String, extras: Map<String, Any?>? = null) = reportEvent(action, extras)
    fun reportEventI(action: String) = reportEvent(action)
    fun reportEventJ(action: String) = reportEvent(action)
    fun reportEventK(action: String) = reportEvent(action)
    fun reportEventL(action: String) = reportEvent(action)
    fun reportEventM(action: String) = reportEvent(action)
    fun reportEventN(action: String) = reportEvent(action)
    fun reportGoodEventJ(action: String) = reportEvent(action)
    fun reportAdReported(action: String) = reportEvent(action)
    fun reportReported(action: String) = reportEvent(action)
    fun logEvent(action: String) = reportEvent(action)
    fun log(action: String) = reportEvent(action)
    fun logResult(action: String) = reportEvent(action)
    fun onAdEvent(action: String) = reportEvent(action)
    fun onEvent(action: String) = reportEvent(action)
    fun track(action: String) = reportEvent(action)
    fun trackEvent(action: String) = reportEvent(action)
    fun trackAdEvent(action: String) = reportEvent(action)
    fun trackAdReport(action: String) = reportEvent(action)
    fun trackRevenue(action: String) = reportEvent(action)
    fun logAdRevenueEvent(action: String) = reportEvent(action)
    fun logPageEvent(action: String) = reportEvent(action)
    fun logCallback(action: String) = reportEvent(action)
    fun logReport(action: String) = reportEvent(action)
    fun trackAdFinish(action: String) = reportEvent(action)
    fun reportAction(action: String) = reportEvent(action)
    fun logPause(action: String) = reportEvent(action)
    fun logResume(action: String) = reportEvent(action)
    fun logCreate(action: String) = reportEvent(action)

    val instance: Analytics get() = this

    private const val EVENT = "event"
}
