package ads.session

import android.os.Looper
import app.net.RpcClientHolder
import backend.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdClockTest {
    @Test
    fun syncTakesTheBackendsClock() {
        val day = 86_400_000L
        kotlin.random.Random.nextInt() // sets up kotlin's Random (it reads Build) on the test thread, not on a pool thread
        val backend = BackendStandIn.start()
        backend.clockOffsetMillis = day
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        try {
            AdClock.syncTime(true)
            val deadline = System.currentTimeMillis() + 5000
            while (AdClock.getServerTime() - System.currentTimeMillis() < day - 2000 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(AdClock.getServerTime() - System.currentTimeMillis() >= day - 2000)
        } finally {
            backend.stop()
        }
    }
}
