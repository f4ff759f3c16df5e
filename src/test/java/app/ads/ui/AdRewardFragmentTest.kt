package app.ads.ui

import android.content.Intent
import android.os.Looper
import app.account.UserSession
import app.coin.dialog.ValueDialogFragment
import app.wallet.WalletManager
import app.wallet.startWallet
import backend.BackendStandIn
import com.b.w.mobile.ui.core.FragmentHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdRewardFragmentTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() { backend = startWallet("adreward", 2000) }

    @After
    fun stop() = backend.stop()

    // The wallet page: withdraw -> confirm -> reward video; the watched video is reported as a task and the backend pays.
    @Test
    fun aWatchedRewardVideoIsReportedAndPaid() {
        val app = RuntimeEnvironment.getApplication()
        WalletManager.balance.value = 3000
        // The page's class name goes under the host's hidden (blank) extra.
        val intent = Intent(app, FragmentHostActivity::class.java).putExtra("", AdRewardFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<AdRewardFragment>().single()
        val looper = shadowOf(Looper.getMainLooper())

        page.binding.btnWithdrawAll.performClick()
        page.binding.btnWithdraw.performClick()
        looper.idle()
        page.childFragmentManager.fragments.filterIsInstance<ValueDialogFragment>().single().binding.confirmButton.performClick()
        looper.idle()
        ShadowDialog.getLatestDialog().dismiss()
        looper.idle()

        val end = System.currentTimeMillis() + 10_000
        while ((UserSession.getUserInfo()?.taskGold ?: 0L) == 0L && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            runBlocking { UserSession.fetchUserInfo(this) }
        }
        // one task report: the stand-in video's price pays the backend's minimum of one coin
        assertEquals(1L, UserSession.getUserInfo()?.taskGold)
    }
}
