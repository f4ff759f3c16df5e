package ad.gather.config

import app.log.Logger
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.text.StringDecoder

abstract class ModuleInitializer {

    @JvmField
    var preInitPosted = false
    @JvmField
    var initPosted = false

    abstract fun onInit(context: Context)

    open fun onPreInit(context: Context) {}

    abstract fun getSdkName(): String

    abstract fun getPlatformId(): Int

    fun isInitAllowed(): Boolean {
        return StrategyManager.instance.run { cachedStrategy ?: defaultStrategy } != null
    }

    fun getPlatformLabel(): String {
        return StrategyManager.instance.getPlatformName(getPlatformId()) ?: ""
    }

    // Posts pre-init once, and init once it is allowed; logs how long each post took.
    fun initialize(context: Context) {
        if (!preInitPosted) {
            val t0 = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onPreInit(context) }
            val cost = SystemClock.elapsedRealtime() - t0
            Logger.info(
                getSdkName() + StringDecoder.decode(
                    "",
                    ""
                ) + cost + StringDecoder.decode("", "")
            )
            preInitPosted = true
        }
        if (!initPosted && isInitAllowed()) {
            val t0 = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onInit(context) }
            val cost = SystemClock.elapsedRealtime() - t0
            Logger.info(
                getSdkName() + StringDecoder.decode(
                    "",
                    ""
                ) + cost + StringDecoder.decode("", "")
            )
            initPosted = true
        }
    }

    fun isInitPosted(): Boolean {
        return initPosted
    }

    fun isPreInitPosted(): Boolean {
        return preInitPosted
    }
}
