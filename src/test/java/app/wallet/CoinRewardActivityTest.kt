package app.wallet

import android.os.Looper
import backend.BackendStandIn
import dao.ShadowRoom
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoom::class], instrumentedPackages = ["androidx.room"])
class CoinRewardActivityTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        // The backend pays 1 000 000 coins for the watched ads (price / 100)
        backend = startWalletWithPaidAds("coin-reward", 2000, 100_000_000)
        WalletManager.balance.value = 1_000_000
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun claimingATierWithdrawsItOnceTheRewardAdIsWatched() {
        val activity = Robolectric.buildActivity(CoinRewardActivity::class.java).setup().get()
        // The tier store's SQL is a hidden (blank) string, so the tier is handed to the list here
        activity.adapter.submitList(listOf(WithdrawItem(1, 30, 30, "w_1", 1, 5, false, false, false, false)))
        activity.binding.claimButton.performClick()
        // The loading dialog counts 3 s down, then the reward video (slot 2000) shows; closing it reports the ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        ShadowDialog.getLatestDialog().dismiss()
        val cashShown = { activity.supportFragmentManager.fragments.any { it is CashConfirmDialog || it is CashDialogFragment || it is CashNumDialogFragment } }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cashShown()) return@repeat
            Thread.sleep(20)
        }
        assertTrue(cashShown())
    }
}
