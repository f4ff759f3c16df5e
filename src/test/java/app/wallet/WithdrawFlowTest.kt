package app.wallet

import android.os.Looper
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.Response
import androidx.recyclerview.widget.RecyclerView
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.net.RpcClientHolder
import backend.BackendStandIn
import kotlinx.coroutines.flow.collect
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

@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        runBlocking {
            UserSession.login(this, 1, "wx-code")
            UserSession.fetchUserInfo(this)
        }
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

    private fun withdraw(item: WithdrawItem): WithdrawErrorCode {
        var result: WithdrawErrorCode? = null
        WalletManager.withdraw(item, object : WithdrawCallback2 {
            override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                result = withdrawErrorCode
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun backendRefusesATierAboveTheBalance() {
        earn(100)
        assertEquals(WithdrawErrorCode.FAILED, withdraw(tiers().first()))
    }
}
