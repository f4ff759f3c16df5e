package app.ads

import ad.gather.config.AdSdk
import ad.gather.config.AdTrackListener
import ad.gather.config.AppContext
import ads.errors.ApiError
import ads.flyweight.AdFlyweight
import ads.flyweight.AdInfo
import ads.flyweight.ActivityTracker
import ads.flyweight.AdEventAdapter
import ads.flyweight.AdLoadCallback
import android.view.ViewGroup
import app.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Loads the ad of a slot: the platforms of the slot's waterfall in the strategy are tried in turn, the next
 * one when one fails. A preloaded ad waits (per slot and size) for the next [loadAds] of its slot.
 */
class AdSlotManager private constructor() {

    private class Waiter(val listener: AdLoadListener, val scope: CoroutineScope?)

    private val ready = HashMap<String, AdFlyweight>()
    private val loading = HashMap<String, MutableList<Waiter>>()

    /** Hands the slot's ad to [listener] (the waiting one, else a new load); only while [scope] is active. */
    @JvmOverloads
    fun loadAds(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) {
        val key = key(slotId, width, height)
        val ad = ready.remove(key)
        if (ad != null) {
            if (listener == null) ready[key] = ad else deliver(Waiter(listener, scope), ad)
            return
        }
        request(slotId, width, height, listener?.let { Waiter(it, scope) })
    }

    /** [loadAds] under the other names callers use. */
    @JvmOverloads fun loadAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun showAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun show(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun requestAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun requestAds(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun fetchAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun loadRewardAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun loadAdsWithSize(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun loadSizedAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun loadNativeAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun fetchAdForFrame(slotId: Int, width: Int = 0, height: Int = 0, listener: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, listener, scope)
    @JvmOverloads fun loadBannerAds(slotId: Int, width: Int = 0, height: Int = 0, adResultCallback: AdLoadListener? = null, scope: CoroutineScope? = null) = loadAds(slotId, width, height, adResultCallback, scope)

    /** Loads the slot's reward ad and shows it over the current screen; [onReward] runs once it has played. */
    @JvmOverloads
    fun showRewarded(slotId: Int, onReward: () -> Unit, scope: CoroutineScope? = null) = loadAds(slotId, listener = object : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            val activity = ActivityTracker.instance.currentActivity ?: return adFlyweight.destroy()
            adFlyweight.show(activity, activity.window.decorView as ViewGroup, object : AdEventAdapter() {
                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) = onReward()
            })
        }

        override fun onAdFailed() {}
    }, scope = scope)

    @JvmOverloads fun load(slotId: Int, onComplete: () -> Unit, scope: CoroutineScope? = null) = showRewarded(slotId, onComplete, scope)

    /** Loads the slot's ad ahead, unless one is waiting or loading. */
    @JvmOverloads
    fun preloadAd(slotId: Int, width: Int = 0, height: Int = 0) {
        if (!ready.containsKey(key(slotId, width, height))) request(slotId, width, height, null)
    }

    @JvmOverloads
    fun preload(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)

    /** Loads the next ad of the slot, once the last one was taken. */
    @JvmOverloads
    fun reloadAd(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)

    @JvmOverloads
    fun refreshAd(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)

    /** [preloadAd] under the other names callers use (most after taking the slot's ad, to load its next one). */
    @JvmOverloads fun prefetchAd(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun preloadExpressAd(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun preloadRewarded(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun setSlotSize(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun setupAdSlot(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun setActivitySize(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun scheduleRefresh(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun reloadAdResource(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun record(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun markAdShown(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun resetAd(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)
    @JvmOverloads fun clearAd(slotId: Int, width: Int = 0, height: Int = 0) = preloadAd(slotId, width, height)

    @JvmOverloads fun isAdReady(slotId: Int, width: Int = 0, height: Int = 0) = hasAdWithSize(slotId, width, height)

    @JvmOverloads
    fun hasAdWithSize(slotId: Int, width: Int = 0, height: Int = 0): Boolean = ready.containsKey(key(slotId, width, height))

    /** Drops the ad waiting for the slot. */
    @JvmOverloads
    fun removeAd(slotId: Int, width: Int = 0, height: Int = 0) {
        ready.remove(key(slotId, width, height))?.destroy()
    }

    /** Drops every ad waiting for a slot (they were picked for an earlier eCPM level). */
    fun destroy() {
        ready.values.forEach { it.destroy() }
        ready.clear()
    }

    fun setEventCallback(callback: AdTrackListener?) {
        AdSdk.eventCallback = callback
    }

    private fun request(slotId: Int, width: Int, height: Int, waiter: Waiter?) {
        val key = key(slotId, width, height)
        val waiting = loading[key]
        if (waiting != null) {
            waiter?.let { waiting.add(it) }
            return
        }
        loading[key] = mutableListOf<Waiter>().apply { waiter?.let { add(it) } }
        loadFrom(slotId, width, height, AdSdk.waterfall(slotId), 0) { ad ->
            val waiters = loading.remove(key).orEmpty().filter { it.scope?.isActive != false }
            when {
                ad == null -> waiters.forEach { it.listener.onAdFailed() }
                waiters.isEmpty() -> ready[key] = ad
                else -> {
                    deliver(waiters[0], ad)
                    waiters.drop(1).forEach { loadAds(slotId, width, height, it.listener, it.scope) }
                }
            }
        }
    }

    /** Loads from the waterfall entry [index] on, falling back to the next entry when a platform fails. */
    private fun loadFrom(slotId: Int, width: Int, height: Int, models: List<ad.config.AdModel>, index: Int, done: (AdFlyweight?) -> Unit) {
        if (index >= models.size) {
            Logger.withTag(TAG).log("slot $slotId: no ad")
            done(null)
            return
        }
        val model = models[index]
        val next = { loadFrom(slotId, width, height, models, index + 1, done) }
        val loader = AdSdk.getAdWorkshop(model.platformId)
        if (loader == null) {
            next()
            return
        }
        if (!loader.isShown) loader.initialize(AppContext.context)
        val ad = loader.selectAdapter(AdInfo(slotId, model.adType, AdInfo.Platform(model.platformId), model.adId, width, height))
        if (ad == null) {
            next()
            return
        }
        ad.addLoadCallback(object : AdLoadCallback {
            override fun onLoaded() = done(ad)

            override fun onError(adError: ApiError) {
                Logger.withTag(TAG).log("slot $slotId: platform ${model.platformId} failed: $adError")
                ad.destroy()
                next()
            }
        })
        ad.load()
    }

    private fun deliver(waiter: Waiter, ad: AdFlyweight) {
        if (waiter.scope?.isActive == false) ready[keyOf(ad)] = ad else waiter.listener.onAdLoaded(ad)
    }

    private fun keyOf(ad: AdFlyweight): String =
        (ad as? ads.flyweight.BaseAdFlyweight)?.adInfo?.let { key(it.platformCode, it.width, it.height) } ?: ""

    private fun key(slotId: Int, width: Int, height: Int) = "${slotId}_${width}_$height"

    /** The manager under the names callers use for it. */
    object Holder {
        @JvmStatic
        fun getInstance(): AdSlotManager = AdSlotManager.getInstance()
    }

    object Default {
        @JvmStatic
        fun get(): AdSlotManager = getInstance()
    }

    companion object {
        private const val TAG = "AdSlotManager"
        private val shared by lazy { AdSlotManager() }

        @JvmStatic
        fun getInstance(): AdSlotManager = shared

        @get:JvmName("instanceValue")
        val instance: AdSlotManager get() = shared

        @JvmStatic
        fun instance(): AdSlotManager = shared

        @JvmStatic
        fun sharedInstance(): AdSlotManager = shared

        @JvmStatic
        fun shared(): AdSlotManager = shared

        @JvmStatic
        fun getManager(): AdSlotManager = shared

        @JvmStatic
        fun defaultConfig(): AdSlotManager = shared

        @JvmStatic
        fun obtain(): AdSlotManager = shared

        /** Logs the fields of an ad report, given as (encoded label, key, value) triples. */
        @JvmStatic
        fun logReport(vararg fields: Any?) = ads.flyweight.ParamChecks.logReported(*fields)
    }
}
