package shortcut

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import app.base.ShortcutSection
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouterApiTest {
    @Test
    fun shortcutConfigThatIsOffTakesTheDynamicShortcutsDown() {
        val app = RuntimeEnvironment.getApplication()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        shortcuts.dynamicShortcuts = listOf(ShortcutInfo.Builder(app, "old").setShortLabel("old").setIntent(Intent("old")).build())
        RouterApi.updateShortcuts(app, ShortcutSection(0, emptyList()))
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())
    }
}
