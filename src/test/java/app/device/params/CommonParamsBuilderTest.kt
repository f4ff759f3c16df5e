package app.device.params

import ad.gather.config.AppContext
import app.channel.source.ProcessInfo
import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import envcheck.DeviceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonParamsBuilderTest {
    @Test
    fun commonParamsCarryTheDeviceAndAccountIds() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setAppContext(app)
        ProcessInfo.init(app, "default")
        ProcessInfo.appContext = app
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("common_params", MMKV.MULTI_PROCESS_MODE))
        Preferences.putString("account_hid", "h-1")
        Preferences.putString("account_sid", "s-1")
        Preferences.putString("device_oaid", "oaid-1")

        val params = CommonParamsBuilder.build()

        assertEquals(app.packageName, params.pkgname)
        assertEquals(ProcessInfo.channel, params.apkchn)
        assertEquals(DeviceConfig.getLdid(), params.ldid)
        assertTrue(params.ldid.isNotEmpty())
        assertEquals(DeviceConfig.getAndroidId(), params.anid)
        assertEquals("oaid-1", params.oaid)
        assertEquals("h-1", params.hid)
        assertEquals("s-1", params.sid)
        assertEquals(DeviceConfig.getLaunchTime() / 1000, params.litm)
    }
}
