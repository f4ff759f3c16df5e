package app.coin.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.data.TaskRewardResult
import app.bus.postEvent
import app.storage.freshStore
import app.toast.Toaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoinRewardDialog2Test {
    @Before
    fun start() {
        val app = freshStore("task")
        Toaster.init(app)
    }

    // The task dialog counts four seconds down, then presses "watch the ad" by itself (once).
    @Test
    fun theCountdownEndsByPressingWatchAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CoinRewardDialog2.newInstance("sign")
        dialog.show(activity.supportFragmentManager, "task")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(dialog.binding.btnWatchAd.isClickable)
        assertEquals(View.VISIBLE, dialog.binding.countdownText.visibility)

        looper.idleFor(Duration.ofSeconds(3))

        assertEquals(View.INVISIBLE, dialog.binding.countdownText.visibility)
        assertFalse(dialog.binding.btnWatchAd.isClickable)
    }

    // The reward result of the dialog's task swaps it for the coin dialog; another task's is ignored. (The position and the
    // novice flag share one hidden argument key, so the position read back is the blank default.)
    @Test
    fun theTasksRewardOpensTheCoinDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CoinRewardDialog2.newInstance("sign")
        dialog.show(activity.supportFragmentManager, "task")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        postEvent(TaskRewardResult(200, "other", 300))
        looper.idle()
        assertTrue(dialog.isAdded)
        postEvent(TaskRewardResult(200, "", 300))
        looper.idle()

        assertFalse(dialog.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.any { it is RewardDialogFragment })
    }
}
