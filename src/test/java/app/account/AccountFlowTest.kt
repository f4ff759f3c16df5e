package app.account

import android.os.Looper
import androidx.core.app.proto.GetUinfo
import org.robolectric.RuntimeEnvironment
import app.error.WxLogin
import app.net.RpcClientHolder
import app.toast.Toaster
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
        Toaster.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun withoutWeChatNoAuthRequestIsSent() {
        WxLogin.sendWxLogin(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(WxLogin.wxApi)
        assertEquals("g7ab16ufh8/ojsG2gIaehoeS2o++36aQ0oKn0fuMg4vw\n", ShadowToast.getTextOfLatestToast())
    }
}
