package com.b.w.mobile.ui.pwheel

import JaldaFen.NoviceAwardManager
import ad.gather.config.AppContext
import android.content.Intent
import android.os.Looper
import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import dao.ShadowRoom
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.wallet.DialogFlag
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import com.b.w.mobile.ui.core.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoom::class], instrumentedPackages = ["androidx.room"])
class WheelFragmentTest {
    @Test
    fun theNoviceFlagOnTheWheelPageOpensTheNoviceBoard() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context, context.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("wheel", MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
        AppContext.setAppContext(context)
        NoviceAwardManager.setDayMode(7)
        // The page's class name goes under the host's hidden (blank) extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java).putExtra("", WheelFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        host.supportFragmentManager.fragments.filterIsInstance<WheelFragment>().single()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit

        MessageBus.get(DelayedTaskQueue::class.java).post(DialogFlag::class.java.name, DialogFlag(""), 0L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NoviceAwardActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
