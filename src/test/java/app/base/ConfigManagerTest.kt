package app.base

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import androidx.core.app.proto.Response
import app.storage.Preferences
import app.store.MmkvStore
import app.wallet.ResponseDecoder
import com.google.protobuf.Any
import com.tencent.mmkv.MMKV
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protos.ContentProto

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {
    @Test
    fun theFetchedConfigIsKeptWhereTheAppReadsItAndDrivesTheShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("config", MMKV.MULTI_PROCESS_MODE))
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        shortcuts.dynamicShortcuts = listOf(ShortcutInfo.Builder(app, "old").setShortLabel("old").setIntent(Intent("old")).build())
        // Field names are hidden (blank here), so every text field reads the one value and no shortcut section is named.
        val json = Base64.getEncoder().encodeToString("""{"": "wx-app"}""".toByteArray())
        val content = ContentProto.ProtoContent.newBuilder().setContent(json).build()
        runBlocking { ResponseDecoder.emit(Response.CommonResponse.newBuilder().setCode(200).setData(Any.pack(content)).build()) }
        assertEquals("wx-app", ConfigManager.cachedConfig!!.wechatAppId)
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())
    }
}
