package ads.mediation

import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.feed.SdkInitState
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.StrategyManager
import ads.flyweight.ActivityTracker
import ads.flyweight.AdFlyweight
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.AdLoadListener
import app.ads.AdManager
import app.ads.AdSlotManager
import app.storage.freshStore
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Slots served by the mediation platforms: TopOn (1002) and Pangle/GroMore (1001). */
@RunWith(RobolectricTestRunner::class)
class MediationSlotTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshStore("mediation")
        AdSdk.registerAd(1001, SdkInitState())
        AdSdk.registerAd(1002, MediationProvider())
    }

    private fun strategy(slotId: Int, model: AdModel) {
        StrategyManager.instance.cachedStrategy = ad.config.AdConfig(
            mutableMapOf(1001 to "pangle-app", 1002 to "topon-app"), null,
            mutableListOf(AdSlot2(slotId, "slot", 1, 0, null, null, WaterfallList(listOf(model))))
        )
    }

    @Test
    fun rewardRunOverTheCurrentScreenPaysOnceTheTopOnVideoIsClosed() {
        strategy(2000, AdModel(1002, 400, "topon-reward"))
        app.registerActivityLifecycleCallbacks(ActivityTracker.instance)
        Robolectric.buildActivity(Activity::class.java).setup()
        var rewarded = false
        AdManager.instance.showRewarded(2000, onReward = { rewarded = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rewarded)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rewarded)
    }

    @Test
    fun pangleFeedWaitsForItsSdkToStartThenFillsTheContainer() {
        strategy(1040, AdModel(1001, 500, "pangle-feed"))
        var ad: AdFlyweight? = null
        AdSlotManager.getInstance().loadAds(1040, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) { ad = adFlyweight }
            override fun onAdFailed() {}
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        ad!!.show(activity, container, null)
        assertEquals(1, container.childCount)
    }

    @Test
    fun pangleBannerReportsItsLoadOnceRendered() {
        strategy(1020, AdModel(1001, 600, "pangle-banner"))
        var ad: AdFlyweight? = null
        AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) { ad = adFlyweight }
            override fun onAdFailed() {}
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ad != null)
    }
}
