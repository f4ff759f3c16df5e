package app.coin.dialog

import ads.prefs.CoinAmount
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.bus.postEvent
import app.storage.freshStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tasks.AdTaskResult
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoinRewardDialogTest {
    @Before
    fun start() {
        freshStore("coin")
    }

    // The coin number and the task position share one (hidden) argument key, so the dialog starts from the position.
    @Test
    fun onlyTheTaskOfItsPositionSetsTheCoinsHandedOnAtClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val received = mutableListOf<CoinAmount>()
        MessageBus.get(DelayedTaskQueue::class.java)
            .observe<CoinAmount>(activity, CoinAmount::class.java.name) { received += it }
        var rewarded = 0
        val dialog = CoinRewardDialog.newInstance(50, "sign")
        dialog.setRewardListenerCallback { rewarded++ }
        dialog.show(activity.supportFragmentManager, "coin")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))

        postEvent(AdTaskResult("other", 999))
        postEvent(AdTaskResult("sign", 300))
        looper.idleFor(Duration.ofSeconds(2))
        dialog.binding.closeButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(CoinAmount(300)), received)
        assertEquals(1, rewarded)
    }
}
