package app.wallet

import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.AppContext
import ad.gather.config.StrategyManager
import ad.gdt.GdtAdProvider
import android.os.Looper
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.Response
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.net.RpcClientHolder
import app.storage.Preferences
import app.store.MmkvStore
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import dao.ShadowRoom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("coin-reward", MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
        AppContext.setAppContext(app)
        AppContext.clusterConfig = AdConfig.Builder().build()
        StrategyManager.instance.cachedStrategy = ad.config.AdConfig(mutableMapOf(2 to "gdt-app"), null,
            mutableListOf(AdSlot2(2000, "slot", 1, 0, null, null, WaterfallList(listOf(AdModel(2, 400, "reward-pos"))))))
        AdSdk.registerAd(2, GdtAdProvider())
        backend = BackendStandIn.start()
        UserSession.userInfoState.value = null
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        runBlocking { UserSession.login(this, 1, "wx-code") }
        runBlocking { UserSession.fetchUserInfo(this) }
        // The backend pays 1 000 000 coins for the watched ads (price / 100)
        val req = RewardAmount.TaskReportRequest.newBuilder().setCommon(CommonParamsBuilder.build())
            .setOpenId(UserSession.userInfoState.value!!.openid).setPr(100_000_000).build()
        val type = ProtoTypes.of(Response.CommonResponse::class.java)
        runBlocking { RequestFlowFactory.create("", "", type, CommonParams.sendMessage("", req), type).collect { } }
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
