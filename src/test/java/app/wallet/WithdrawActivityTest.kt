package app.wallet

import android.app.ProgressDialog
import android.os.Looper
import androidx.core.view.get
import app.databinding.WithdrawItemBinding
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        // The page's ad button shakes for ever: frames only as the test's clock moves
        ShadowChoreographer.setPaused(true)
        // The withdraw ad (slot 1030), a reward video; the backend pays price / 100 coins for a watched ad
        backend = startWalletWithPaidAds("withdraw", 1030, 1_000_000)
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(20)
        }
    }

    // A tier that passes its checks (coins, watched ads, login days): the page shows the withdraw ad, then the
    // backend pays it out; the tier is spent and the withdrawal is in the records.
    @Test
    fun aTierThatPassesItsChecksIsPaidAfterTheAd() {
        val tier = CoinBalance(3000, 1, TaskProgress("w_1", 5, 5, 3, 3, true))
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The page's config (its intent's JSON has hidden key names, so it is handed over here)
        activity.viewModel.updateWalletConfig(WalletSummary(3000, listOf(tier), ""))
        val list = activity.binding.amountList
        waitFor { list.childCount > 0 }
        WithdrawItemBinding.bind(list[0]).button.performClick()
        // The watch-ad countdown (LoadingDialog) runs out, then the ad shows
        waitFor {
            val shown = ShadowDialog.getLatestDialog()
            shown?.isShowing == true && shown !is ProgressDialog && activity.supportFragmentManager.fragments.none { it is LoadingDialog }
        }
        ShadowDialog.getLatestDialog().dismiss()
        waitFor { activity.adapter.items[0]!!.remain == 0 }
        assertEquals(0, activity.adapter.items[0]!!.remain)

        // not laid out: a record row's status colour is a hidden (blank) string, which Color.parseColor refuses
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).create().start().resume().get().getBindingView().recordList
        waitFor { records.adapter!!.itemCount > 0 }
        assertEquals(1, records.adapter!!.itemCount)
    }
}
