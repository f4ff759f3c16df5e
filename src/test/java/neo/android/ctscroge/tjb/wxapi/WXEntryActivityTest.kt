package neo.android.ctscroge.tjb.wxapi

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bus.observeEvent
import app.error.ErrorInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun authAnswerGoesToTheLoginScreensAsErrorInfo() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        val seen = mutableListOf<ErrorInfo>()
        owner.observeEvent<ErrorInfo> { seen += it }
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).get()
        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code"; state = "st" })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ErrorInfo(BaseResp.ErrCode.ERR_OK, "auth-code", "st")), seen)
        assertTrue(activity.isFinishing)
    }
}
