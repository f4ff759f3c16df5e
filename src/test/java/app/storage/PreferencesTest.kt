package app.storage

import org.robolectric.RuntimeEnvironment
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    @Test
    fun valuesWrittenAreReadBackThroughANewMmkvInstance() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context, context.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("prefs", MMKV.MULTI_PROCESS_MODE))
        Preferences.get().putInt("count", 7)
        Preferences.instance().putString("name", "a")
        Preferences.tracker.putBytes("bytes", byteArrayOf(1, 2, 3))
        Preferences.store = MmkvStore(MMKV.mmkvWithID("prefs", MMKV.MULTI_PROCESS_MODE))
        assertEquals(7, Preferences.getInstance().getInt("count", 0))
        assertEquals("a", Preferences.getString("name", ""))
        assertArrayEquals(byteArrayOf(1, 2, 3), Preferences.getBytes("bytes", null))
    }
}
