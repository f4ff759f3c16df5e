package app.report

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.net.RpcClientHolder
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Queues the app's events and posts them in batches (JSON) to the event address of its [ReporterConfig]
 * (resolved against the backend address [RpcClientHolder.baseUrl] when that is set, as the other backend calls are):
 * when [ReporterConfig.batchSize] events wait, on [flush], and every [ReporterConfig.intervalMillis] once [start]ed.
 * A batch that fails goes back to the head of the queue.
 */
class AdEventReporter private constructor() {
    private val queue = ArrayList<JSONObject>()
    private val accessCount = AtomicInteger()
    private val checkCount = AtomicInteger()
    @Volatile private var config: ReporterConfig? = null
    @Volatile private var tracker: ReportTracker = ReportTracker()
    @Volatile private var started = false
    private val executor by lazy {
        Executors.newSingleThreadScheduledExecutor { Thread(it, TAG).apply { isDaemon = true } }
    }

    fun report(action: String, type: String, takeTime: Long, customParams: Map<String, Any?>?, sendNow: Boolean) {
        val cfg = config
        if (cfg != null && !cfg.trackEnabled) return
        val event = JSONObject()
            .put("action", action)
            .put("type", type)
            .put("ts", System.currentTimeMillis())
            .put("take_time", takeTime)
        customParams?.let { event.put("params", JSONObject(it.filterValues { v -> v != null })) }
        if (cfg?.debugEnabled == true) Log.d(TAG, event.toString())
        val full = synchronized(queue) {
            queue.add(event)
            queue.size >= (cfg?.batchSize ?: Int.MAX_VALUE)
        }
        if (sendNow || full) flush()
    }

    /** Sends what is queued now (once configured). */
    fun flush() {
        if (config == null) return
        executor.execute { send() }
    }

    fun report() = flush()

    fun sendEventsReliably() = flush()

    /** Starts the sender thread ahead of the first event. */
    fun prepare() {
        executor
    }

    /** Sends the queue every interval from now on. */
    fun start() {
        val cfg = config ?: return
        synchronized(this) {
            if (started) return
            started = true
        }
        executor.scheduleWithFixedDelay({ send() }, cfg.intervalMillis, cfg.intervalMillis, TimeUnit.MILLISECONDS)
    }

    /** Events waiting to be sent. */
    val status: Int get() = synchronized(queue) { queue.size }

    /** Whether events are tracked at all (off on the channels the config turns tracking off for). */
    val consent: Boolean get() = config?.trackEnabled != false

    /** Counts a read of a device identifier. */
    fun markAccess() {
        accessCount.incrementAndGet()
    }

    /** Counts a read of an account identifier. */
    fun markCheck() {
        checkCount.incrementAndGet()
    }

    private fun send() {
        val cfg = config ?: return
        val batch = synchronized(queue) {
            val all = ArrayList(queue)
            queue.clear()
            all
        }
        if (batch.isEmpty()) return
        try {
            val body = JSONObject()
                .put("key", cfg.eventKey)
                .put("channel", cfg.channel)
                .put("test", cfg.testMode)
                .put("events", JSONArray(batch))
                .toString().toByteArray()
            val base = RpcClientHolder.baseUrl()
            val url = if (base.isEmpty()) URL(cfg.eventUrl) else URL(URL(base), cfg.eventUrl)
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body) }
                val code = conn.responseCode
                if (code !in 200..299) throw IllegalStateException("HTTP $code")
            } finally {
                conn.disconnect()
            }
            tracker.onBatchSent(batch.size)
        } catch (e: Exception) {
            synchronized(queue) { queue.addAll(0, batch) }
            tracker.onBatchFailed(batch.size, e)
        }
    }

    companion object {
        private const val TAG = "AdEventReporter"

        @JvmField
        val instance = AdEventReporter()

        @JvmStatic
        fun getInstance() = instance

        /** Sets the reporter up, then calls [callback] back on the main thread. */
        @JvmStatic
        fun initialize(context: Context, config: ReporterConfig, tracker: ReportTracker, callback: ReporterCallback) {
            instance.tracker = tracker
            instance.config = config
            Handler(Looper.getMainLooper()).post { callback.onReady() }
        }

        /** Queues one event; [needReportPrevious] sends it together with the ones queued before it at once. */
        @JvmStatic
        fun reportEvent(
            action: String,
            type: String,
            takeTime: Long = 0,
            customParams: Map<String, Any?>? = null,
            needReportPrevious: Boolean = false
        ) = instance.report(action, type, takeTime, customParams, needReportPrevious)
    }
}
