package app.wallet

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.bus.postEvent
import app.storage.freshStore
import app.toast.Toaster
import com.b.w.mobile.ui.core.DialogFactory
import databinding.RewardAdBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tasks.AdTaskResult

@RunWith(RobolectricTestRunner::class)
class RewardAdDialogTest {
    @Before
    fun start() {
        val app = freshStore("reward")
        Toaster.init(app)
    }

    // The default variant's reward-ad dialog: short of five claims the claim button goes for a reward video;
    // once an ad task result brings the count to five, it hands the chosen balance to its host.
    @Test
    fun fiveClaimsHandTheBalanceToTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        WalletManager.claimCount.value = 4
        val dialog = DialogFactory.createAnimatedDialog()
        var handed = 0
        dialog.stateHolder = WalletItemListener { handed++ }
        dialog.show(activity.supportFragmentManager, "reward")
        looper.idle()
        val claim = (dialog.binding as RewardAdBinding).claimButton

        claim.performClick()
        looper.idle()
        assertEquals(0, handed)

        WalletManager.claimCount.value = 5
        postEvent(AdTaskResult("", 0))
        looper.idle()
        claim.performClick()
        looper.idle()
        assertEquals(1, handed)
    }
}
