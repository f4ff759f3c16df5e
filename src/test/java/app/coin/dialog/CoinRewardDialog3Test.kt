package app.coin.dialog

import app.storage.freshStore
import org.junit.Before
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.prefs.CoinAmount
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoinRewardDialog3Test {
    @Before
    fun start() {
        freshStore("wallet")
    }

    @Test
    fun closingTheRewardHandsTheCoinsWonToTheBus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val received = mutableListOf<CoinAmount>()
        MessageBus.get(DelayedTaskQueue::class.java)
            .observe<CoinAmount>(activity, CoinAmount::class.java.name) { received += it }

        val dialog = CoinRewardDialog3.newInstance(120)
        dialog.show(activity.supportFragmentManager, "coin")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(dialog.isAdded)
        assertEquals(listOf(CoinAmount(120)), received)
    }
}
