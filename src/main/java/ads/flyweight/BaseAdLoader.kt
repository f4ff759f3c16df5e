package ads.flyweight

import ad.gather.config.StrategyManager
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
    
    abstract fun getPlatformId(): Int

    open fun createAdapterType100(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType200(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType300(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType350(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType400(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType450(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType500(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType600(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterType700(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterAlt1(adInfo: AdInfo): AdAdapter? = null
    open fun createAdapterAlt2(adInfo: AdInfo): AdAdapter? = null
    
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
                    .debug(StringDecoder.decode("", "") + getPlatformId() + 
                    StringDecoder.decode("", "") + preDuration + 
                    StringDecoder.decode("", ""))
            }
            isPreloaded = true
        }
        
        if (!isShown && StrategyManager.instance.run { cachedStrategy ?: defaultStrategy } != null) {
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
                    .debug(StringDecoder.decode("", "") + getPlatformId() + 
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
        logger.debug(StringDecoder.decode("", "") + loader.getPlatformId() + 
            StringDecoder.decode("", "") + duration + 
            StringDecoder.decode("", ""))
    }
    
    private fun showWithLog(loader: BaseAdLoader, context: Context) {
        val start = android.os.SystemClock.elapsedRealtime()
        loader.displayAd(context)
        val duration = android.os.SystemClock.elapsedRealtime() - start
        
        val logger = Logger.forTag(StringDecoder.decode("", ""))
        logger.debug(StringDecoder.decode("", "") + loader.getPlatformId() + 
            StringDecoder.decode("", "") + duration + 
            StringDecoder.decode("", ""))
    }
    
    val platformTag: String? get() = StrategyManager.instance.getPlatformName(getPlatformId())

    /** 平台已启动 */
    fun isConfigApplied() = isPreloaded

    fun start(context: Context) = initialize(context)
}
