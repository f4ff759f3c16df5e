package app.report

import android.os.Looper
import app.ads.events.Analytics
import app.net.RpcClientHolder
import app.text.StringDecoder
import backend.BackendStandIn
import app.text.RewardAdManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdEventReporterTest {
    @Test
    fun eventsReportedAfterInitReachTheEventAddressInOneBatch() {
        val bodies = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/events") { ex ->
            bodies.add(ex.requestBody.readBytes().decodeToString())
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
        server.start()
        try {
            // events that code run earlier in this JVM queued stay ahead of these (the app's own start has already started the reporter)
            val before = AdEventReporter.instance.status
            var ready = false
            val tracker = ReportTracker()
            AdEventReporter.initialize(
                RuntimeEnvironment.getApplication(),
                ReporterConfig(
                    ReporterConfig.Builder()
                        .setEventUrl("http://localhost:${server.address.port}/events")
                        .setEventKey("key")
                        .setChannel("test")
                ),
                tracker,
                object : ReporterCallback {
                    override fun onReady() {
                        ready = true
                        AdEventReporter.instance.start()
                    }
                }
            )
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ready)
            AdEventReporter.reportEvent("splash_show", "show", 120, mapOf("slot" to 1020))
            Analytics.reportEventD("home_tab")
            RewardAdManager().onAdShow(2000, 7, null)
            AdEventReporter.reportEvent("splash_click", "click", needReportPrevious = true)

            val raw = bodies.poll(10, TimeUnit.SECONDS)
            assertNotNull(raw)
            val body = JSONObject(raw!!)
            assertEquals("key", body.getString("key"))
            assertEquals("test", body.getString("channel"))
            val events = body.getJSONArray("events")
            assertEquals(listOf("splash_show", "home_tab", "ad_show", "splash_click"), (before until events.length()).map { events.getJSONObject(it).getString("action") })
            assertEquals(1020, events.getJSONObject(before).getJSONObject("params").getInt("slot"))
            Thread.sleep(200)
            assertEquals(2000, events.getJSONObject(before + 2).getJSONObject("params").getInt("slot_id"))
            val deadline = System.currentTimeMillis() + 10_000
            while (tracker.sentEvents < before + 4 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(before + 4, tracker.sentEvents)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun theHiddenEventAddressReachesTheBackendStandInSetByTheBackendAddress() {
        val backend = BackendStandIn.start()
        val before = System.getProperty(RpcClientHolder.BASE_URL_PROPERTY)
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        try {
            val tracker = ReportTracker()
            AdEventReporter.initialize(
                RuntimeEnvironment.getApplication(),
                ReporterConfig(ReporterConfig.Builder().setEventUrl(StringDecoder.decode("", "")).setChannel("test")),
                tracker,
                object : ReporterCallback {
                    override fun onReady() = AdEventReporter.instance.flush()
                }
            )
            Analytics.reportEvent("start")
            Analytics.reportEventB("home")
            shadowOf(Looper.getMainLooper()).idle()
            val until = System.currentTimeMillis() + 10_000
            while (tracker.sentEvents < 2 && System.currentTimeMillis() < until) Thread.sleep(50)
            assertTrue(tracker.sentEvents >= 2)
            assertEquals(0, tracker.failedBatches)
            assertEquals(0, AdEventReporter.instance.status)
        } finally {
            if (before == null) System.clearProperty(RpcClientHolder.BASE_URL_PROPERTY)
            else System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, before)
            backend.stop()
        }
    }
}
