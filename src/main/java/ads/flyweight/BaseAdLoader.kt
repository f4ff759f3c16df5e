package ads.flyweight

import ad.gather.config.ConfigManager
import ad.gather.config.StrategyRegistry
import android.content.Context
import app.text.StringDecoder
import app.log.Logger

abstract class BaseAdLoader {
    
    var isPreloaded = false
        private set
    var isShown = false
        private set
    
    open fun onRelease() {}
    
    open fun selectAdapter(adInfo: AdInfo): AdAdapter? {
        return when (adInfo.type) {
            100 -> createAdapterType100(adInfo)
            200 -> createAdapterType200(adInfo)
            300 -> createAdapterType300(adInfo)
            400 -> createAdapterType400(adInfo)
            500 -> createAdapterType500(adInfo)
            600 -> createAdapterType600(adInfo)
            else -> null
        }
    }
    
    abstract val platformId: Int
    
    abstract fun createAdapterType100(adInfo: AdInfo): AdAdapter
    abstract fun createAdapterType200(adInfo: AdInfo): AdAdapter
    abstract fun createAdapterType300(adInfo: AdInfo): AdAdapter
    abstract fun createAdapterType400(adInfo: AdInfo): AdAdapter
    abstract fun createAdapterType500(adInfo: AdInfo): AdAdapter
    abstract fun createAdapterType600(adInfo: AdInfo): AdAdapter
    abstract fun createExtraAdapter(adInfo: AdInfo): AdAdapter
    abstract fun createAuxiliaryAdapter(adInfo: AdInfo): AdAdapter
    
    fun initialize(context: Context) {
        val logger = Logger
        logger.forTag(StringDecoder.decode("", ""))
            .debug(StringDecoder.decode("", "") + javaClass.simpleName + 
            StringDecoder.decode("", ""))

        if (!isPreloaded) {
            if (requiresMainThread()) {
                android.os.Handler(android.os.Looper.getMainLooper()).post { 
                    preloadWithLog(this, context)
                }
            } else {
                val preStart = android.os.SystemClock.elapsedRealtime()
                onPreload(context)
                val preDuration = android.os.SystemClock.elapsedRealtime() - preStart
                logger.forTag(StringDecoder.decode("", ""))
                    .debug(StringDecoder.decode("", "") + platformId + 
                    StringDecoder.decode("", "") + preDuration + 
                    StringDecoder.decode("", ""))
            }
            isPreloaded = true
        }
        
        if (!isShown && ConfigManager.clusterConfig.features.isEnabled()) {
            if (requiresMainThread()) {
                android.os.Handler(android.os.Looper.getMainLooper()).post { 
                    showWithLog(this, context)
                }
            } else {
                val showStart = android.os.SystemClock.elapsedRealtime()
                displayAd(context)
                val showDuration = android.os.SystemClock.elapsedRealtime() - showStart
                val threadInfo = Thread.currentThread() == android.os.Looper.getMainLooper().thread
                logger.forTag(StringDecoder.decode("", ""))
                    .debug(StringDecoder.decode("", "") + platformId + 
                    StringDecoder.decode("", "") + Thread.currentThread() + 
                    StringDecoder.decode("", "") + showDuration + 
                    StringDecoder.decode("", ""))
            }
            isShown = true
        }
    }
    
    open fun requiresMainThread(): Boolean = false
    
    open fun onPreload(context: Context) {}
    abstract fun displayAd(context: Context)
    
    private fun preloadWithLog(loader: BaseAdLoader, context: Context) {
        val start = android.os.SystemClock.elapsedRealtime()
        loader.onPreload(context)
        val duration = android.os.SystemClock.elapsedRealtime() - start
        
        val logger = Logger.forTag(StringDecoder.decode("", ""))
        logger.debug(StringDecoder.decode("", "") + loader.platformId + 
            StringDecoder.decode("", "") + duration + 
            StringDecoder.decode("", ""))
    }
    
    private fun showWithLog(loader: BaseAdLoader, context: Context) {
        val start = android.os.SystemClock.elapsedRealtime()
        loader.displayAd(context)
        val duration = android.os.SystemClock.elapsedRealtime() - start
        
        val logger = Logger.forTag(StringDecoder.decode("", ""))
        logger.debug(StringDecoder.decode("", "") + loader.platformId + 
            StringDecoder.decode("", "") + duration + 
            StringDecoder.decode("", ""))
    }
    
    fun getPlatformTag(): String? = StrategyRegistry.instance.getPlatformName(platformId)
}
