package app.account

import ad.gather.config.AppContext
import android.os.Looper
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.bus.observeEvent
import app.error.ErrorInfo
import app.error.WxLogin
import app.net.RpcClientHolder
import app.storage.Preferences
import app.store.MmkvStore
import app.toast.Toaster
import backend.BackendStandIn
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        // What AppInitializer.onAppCreate opens before any screen (UserSession reads the store as it loads).
        val app = RuntimeEnvironment.getApplication()
        AppContext.setAppContext(app)
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("account", MMKV.MULTI_PROCESS_MODE))
        Toaster.init(app)
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutWeChatNoAuthRequestIsSent() {
        WxLogin.sendWxLogin(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("g7ab16ufh8/ojsG2gIaehoeS2o++36aQ0oKn0fuMg4vw\n", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatCallbackWithAnAuthCodeLogsInAndStoresTheUserInfo() {
        val screen = Robolectric.buildActivity(AccountManageActivity::class.java).setup().get()
        // A login screen hands WeChat's answer (from WXEntryActivity, over the bus) to WxLogin.
        screen.observeEvent<ErrorInfo>(Lifecycle.State.CREATED) { WxLogin.handleLoginResult(screen, it, null) }
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-1"; state = WxLogin.wxState })
        waitFor { UserSession.getUserInfo() != null }
        assertTrue(UserSession.isLoggedIn())
        val stored = GetUinfo.GetUserInfoResp.parseFrom(Preferences.getBytes("", null))
        assertEquals(UserSession.getUserInfo()!!.openid, stored.openid)
        assertTrue(stored.openid.isNotEmpty())
    }

    @Test
    fun deletingTheAccountSendsTheRequestLogsOutAndRestarts() {
        val screen = Robolectric.buildActivity(AccountManageActivity::class.java).setup().get()
        UserSession.clearLoginFlag()
        UserSession.userInfoState.value = null
        UserSession.login(screen.lifecycleScope, 1, "auth-2")
        waitFor { UserSession.getUserInfo() != null }
        val openid = UserSession.getUserInfo()!!.openid

        // The delete confirmation (TermsDialogFragment) can't open in this build: its link colour is a hidden
        // (blank) string that Color.parseColor refuses. Its cancel button calls the screen back here.
        screen.onCancel()
        waitFor { !UserSession.isLoggedIn() }

        assertFalse(UserSession.isLoggedIn())
        assertEquals(screen.packageName, shadowOf(screen).nextStartedActivity.action)
        // The backend no longer knows the user.
        var refreshed = false
        UserSession.userInfoState.value = GetUinfo.GetUserInfoResp.newBuilder().setOpenid(openid).build()
        UserSession.fetchUserInfo(screen.lifecycleScope, object : UserInfoListener {
            override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) {}
            override fun onRefresh() { refreshed = true }
        })
        waitFor { refreshed }
        assertTrue(refreshed)
    }

    // A recreated screen rebuilds the dialogs it had open from their class names alone.
    @Test
    fun theDeleteDialogCanBeRebuiltWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AccountManageActivity::class.java).setup().get()
        val rebuilt = screen.supportFragmentManager.fragmentFactory.instantiate(screen.classLoader, TermsDialogFragment::class.java.name)
        assertTrue(rebuilt is TermsDialogFragment)
    }

    @Test
    fun aDeniedWeChatAuthLogsNobodyInAndSaysSo() {
        val screen = Robolectric.buildActivity(AccountManageActivity::class.java).setup().get()
        UserSession.clearLoginFlag()
        WxLogin.handleLoginResult(screen, ErrorInfo(BaseResp.ErrCode.ERR_AUTH_DENIED, null, WxLogin.wxState), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession.isLoggedIn())
        assertEquals(screen.getString(com.b.w.mobile.ui.core.R.string.E8vvv558vvE), ShadowToast.getTextOfLatestToast())
    }
}
