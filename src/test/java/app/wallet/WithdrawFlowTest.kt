package app.wallet

import android.os.Looper
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = startWallet("wallet", 0)
        // The payment policy's first balance (its content is hidden-string encoded, so it is given here)
        WalletManager.setWalletItems(listOf(CoinBalance(3000, 0, TaskProgress("w_1", 0, 5, 0, 1, true))))
    }

    @After
    fun stop() = backend.stop()

    /** Lets the main looper run until [done] or about 10 s of real time passed (the backend answers on another thread). */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(20)
        }
    }

    private fun withdraw(item: WithdrawItem): WithdrawErrorCode {
        var result: WithdrawErrorCode? = null
        WalletManager.withdraw(item, object : WithdrawCallback2 {
            override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                result = withdrawErrorCode
            }
        })
        waitFor { result != null }
        return result!!
    }

    private fun tiers(): List<WithdrawItem> = runBlocking {
        var items: List<WithdrawItem> = emptyList()
        WalletManager.fetchPaymentPolicy(object : WalletConfigCallback {
            override fun onConfig(items2: List<WithdrawItem>) { items = items2 }
        })
        items
    }

    @Test
    fun withdrawnTierShowsInTheRecords() {
        payWatchedAds(100_000_000)
        val tier = tiers().first()
        assertEquals(WithdrawErrorCode.SUCCESS, withdraw(tier))

        // not laid out: a record row's status colour is a hidden (blank) string, which Color.parseColor refuses
        val activity = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).create().start().resume().get()
        val list = activity.getBindingView().recordList
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun backendRefusesATierAboveTheBalance() {
        payWatchedAds(100)
        assertEquals(WithdrawErrorCode.FAILED, withdraw(tiers().first()))
    }
}
