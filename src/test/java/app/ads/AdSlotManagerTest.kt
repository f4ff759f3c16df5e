package app.ads

import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.StrategyManager
import ad.gdt.GdtAdProvider
import ad.gdt.GdtExpressAdapter
import ads.flyweight.AdEventAdapter
import ads.flyweight.AdFlyweight
import ads.flyweight.AdInfo
import ads.flyweight.BaseAdFlyweight
import ads.flyweight.BaseAdLoader
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import app.storage.freshStore
import com.qq.e.ads.nativ.NativeExpressADView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdSlotManagerTest {

    /** A platform that never fills. */
    class NoFillLoader : BaseAdLoader() {
        override fun getPlatformId() = 9
        override fun displayAd(context: Context) {}
        override fun createAdapterType500(adInfo: AdInfo) = object : BaseAdFlyweight(adInfo) {
            override fun loadAd() {
                super.loadAd()
                reportError(-1, "no fill")
            }
        }
    }

    private class Result : AdLoadListener {
        var ad: AdFlyweight? = null
        var failed = false
        override fun onAdLoaded(adFlyweight: AdFlyweight) { ad = adFlyweight }
        override fun onAdFailed() { failed = true }
    }

    private val manager = AdSlotManager.getInstance()

    @Before
    fun setUp() {
        freshStore("ads")
        AdSdk.registerAd(2, GdtAdProvider())
        AdSdk.registerAd(9, NoFillLoader())
    }

    private fun strategy(slotId: Int, vararg models: AdModel) {
        StrategyManager.instance.cachedStrategy = ad.config.AdConfig(
            mutableMapOf(2 to "gdt-app", 9 to "other-app"), null,
            mutableListOf(AdSlot2(slotId, "slot", 1, 0, null, null, WaterfallList(models.toList())))
        )
    }

    private fun load(slotId: Int): Result = Result().also {
        manager.loadAds(slotId, listener = it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rewardVideoIsLoadedShownAndRewarded() {
        strategy(2000, AdModel(2, 400, "reward-pos"))
        val ad = load(2000).ad!!
        var rewarded = false
        var reported = false
        (ad as RewardVerifier).setRewardVerifyCallback(object : RewardVerifyCallback {
            override fun onRewardVerified() { rewarded = true }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad.show2(activity, FrameLayout(activity), object : AdEventAdapter() {
            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                reported = slotId == 2000
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rewarded)
        assertTrue(reported)
    }

    @Test
    fun feedAdIsPlacedIntoItsContainer() {
        strategy(1040, AdModel(2, 500, "feed-pos"))
        val ad = load(1040).ad!!
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        ad.show2(activity, container, null)
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is NativeExpressADView)
    }

    @Test
    fun nextPlatformServesWhenTheFirstFails() {
        strategy(1020, AdModel(9, 500, "no-fill-pos"), AdModel(2, 500, "feed-pos"))
        val ad = load(1020).ad as GdtExpressAdapter
        assertEquals(2, ad.adInfo.platform!!.platformCode)
        strategy(1021, AdModel(9, 500, "no-fill-pos"))
        assertTrue(load(1021).failed)
    }

    @Test
    fun platformIsSkippedOnceItsHourlyLimitIsReached() {
        strategy(1041, AdModel(2, 500, "feed-pos", hourLimit = 1))
        assertTrue(load(1041).ad != null)
        val again = load(1041)
        assertTrue(again.failed)
        assertFalse(manager.hasAdWithSize(1041))
    }
}
