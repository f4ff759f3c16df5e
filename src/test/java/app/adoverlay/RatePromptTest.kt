package app.adoverlay

import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.StrategyManager
import ad.gdt.GdtAdProvider
import android.os.Looper
import android.view.ViewGroup
import android.content.Intent
import androidx.startup.InitializationProvider
import app.storage.freshStore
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
    fun unlockingTheScreenOpensTheOverlayShowingTheOverlaySlotsAd() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's androidx startup provider starts the process lifecycle; Robolectric doesn't create it itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "neo.android.ctscroge.tjb.androidx-startup")
        freshStore("overlay")
        AdSdk.registerAd(2, GdtAdProvider())
        StrategyManager.instance.cachedStrategy = ad.config.AdConfig(mutableMapOf(2 to "gdt-app"), null,
            mutableListOf(AdSlot2(AdOverlayActivity.SLOT_ID, "overlay", 1, 0, null, null, WaterfallList(listOf(AdModel(2, 500, "overlay-pos"))))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6)) // past the prompt interval since boot
        // The unlock broadcast, delivered to the receiver the started app registered (with the prompt's handlers).
        ScreenEventReceiver.onReceive(app, Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdOverlayActivity::class.java.name, intent.component!!.className)
        val overlay = Robolectric.buildActivity(AdOverlayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = overlay.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(1, container.childCount)
    }
}
