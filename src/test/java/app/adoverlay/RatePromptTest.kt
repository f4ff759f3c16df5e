package app.adoverlay

import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.AppContext
import ad.gather.config.StrategyManager
import ad.gdt.GdtAdProvider
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.bus.postEvent
import app.foreground.EmptyHolderD
import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RatePromptTest {
    @Test
    fun screenEventOpensTheOverlayShowingTheOverlaySlotsAd() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("overlay", MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
        AppContext.setAppContext(app)
        AppContext.clusterConfig = AdConfig.Builder().build()
        AdSdk.registerAd(2, GdtAdProvider())
        StrategyManager.instance.cachedStrategy = ad.config.AdConfig(mutableMapOf(2 to "gdt-app"), null,
            mutableListOf(AdSlot2(AdOverlayActivity.SLOT_ID, "overlay", 1, 0, null, null, WaterfallList(listOf(AdModel(2, 500, "overlay-pos"))))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6)) // past the prompt interval since boot
        RatePrompt.register(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        postEvent(EmptyHolderD())
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdOverlayActivity::class.java.name, intent.component!!.className)
        val overlay = Robolectric.buildActivity(AdOverlayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = overlay.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(1, container.childCount)
    }
}
