package app.battery

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatteryReceiverTest {
    @Test
    fun batteryIntentIsReadIntoBatteryInfo() {
        var info: BatteryInfo? = null
        val receiver = BatteryReceiver().apply {
            batteryInfo = object : BatteryReceiver.BatteryInfoListener {
                override fun onBatteryInfo(batteryInfo: BatteryInfo) { info = batteryInfo }
            }
        }
        // The extra names are hidden (blank), so every field reads the one extra.
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("", 380))
        assertEquals(380, info!!.health)
        assertEquals(38f, info!!.tempreature)
        assertEquals(380, info!!.voltage)
        assertEquals(380, info!!.current)
    }
}
