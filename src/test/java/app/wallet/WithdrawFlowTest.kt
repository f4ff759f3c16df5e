package app.wallet

import ad.gather.config.AdConfig
import ad.gather.config.AppContext
import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import android.os.Looper
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.Response
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.net.RpcClientHolder
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("wallet", MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
        AppContext.setAppContext(app)
        AppContext.clusterConfig = AdConfig.Builder().build()
        backend = BackendStandIn.start()
        UserSession.userInfoState.value = null // a fresh start: no session left by an earlier test's backend
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        runBlocking { UserSession.login(this, 1, "wx-code") }
        runBlocking { UserSession.fetchUserInfo(this) }
        // The payment policy's first balance (its content is hidden-string encoded, so it is given here)
        WalletManager.setWalletItems(listOf(CoinBalance(3000, 0, TaskProgress("w_1", 0, 5, 0, 1, true))))
    }

    @After
    fun stop() = backend.stop()

    /** The backend pays for watched ads: a task report worth [price] (the backend pays price / 100 coins). */
    private fun earn(price: Int) = runBlocking {
        val req = RewardAmount.TaskReportRequest.newBuilder().setCommon(CommonParamsBuilder.build())
            .setOpenId(UserSession.userInfoState.value!!.openid).setPr(price.toLong()).build()
        val type = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create("", "", type, CommonParams.sendMessage("", req), type).collect { }
    }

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
        earn(100_000_000)
        val tier = tiers().first()
        assertEquals(WithdrawErrorCode.SUCCESS, withdraw(tier))

        val activity = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        val list = activity.getBindingView().recordList
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun backendRefusesATierAboveTheBalance() {
        earn(100)
        assertEquals(WithdrawErrorCode.FAILED, withdraw(tiers().first()))
    }
}
