package ad.gather.config

import android.content.Context
import app.cache.AppContextHolder
import app.util.startOfHour

/** The application context as the ad layer reads it (held by [AppContextHolder]), with screen metrics. */
object AppContext {

    @JvmStatic
    val instance: AppContext get() = this

    @get:JvmName("context")
    val context: Context get() = AppContextHolder.instance().appContext
    @get:JvmName("appContext")
    val appContext: Context get() = context

    @JvmStatic
    fun getContext(): Context = context
    @JvmStatic
    fun getAppContext(): Context = context

    @JvmStatic
    fun setAppContext(context: Context) {
        AppContextHolder.instance().appContext = context.applicationContext ?: context
    }

    @get:JvmName("screenWidth")
    val screenWidth: Int get() = context.resources.displayMetrics.widthPixels
    @get:JvmName("screenHeight")
    val screenHeight: Int get() = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth
    @JvmStatic
    fun getScreenHeight(): Int = screenHeight

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic
    fun pxToDp(px: Int): Float = px / context.resources.displayMetrics.density

    /** The ad SDK config given to AdSdk.init. */
    @get:JvmName("clusterConfigValue") @set:JvmName("clusterConfigValue")
    var clusterConfig: AdConfig
        get() = config!!
        set(value) { config = value }
    private var config: AdConfig? = null

    @JvmStatic
    fun clusterConfig(): AdConfig = clusterConfig
    @JvmStatic
    fun getClusterConfig(): AdConfig = clusterConfig
    @JvmStatic
    fun setClusterConfig(config: AdConfig) { clusterConfig = config }

    /** The ad config's parts as some callers read them off the context. */
    val activityProvider: ActivityProvider? get() = config?.activityProvider
    val biddingConfig: BiddingInfoConfig? get() = config?.biddingInfoConfig

    /** The start of the hour holding [millis]. */
    fun truncateToHour(millis: Long): Long = startOfHour(millis)
}
