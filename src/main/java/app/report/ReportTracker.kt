package app.report

import android.util.Log

/** Keeps count of the event batches [AdEventReporter] has sent and failed to send. */
open class ReportTracker {
    @Volatile var sentEvents = 0
        private set
    @Volatile var failedBatches = 0
        private set

    open fun onBatchSent(count: Int) {
        sentEvents += count
    }

    open fun onBatchFailed(count: Int, error: Throwable) {
        failedBatches++
        Log.w("AdEventReporter", "batch of $count events not sent: $error")
    }
}
