package ad.gather.config

import android.app.Application

/** Holds the config given at init and hands strategies to [StrategyManager]. */
object ConduitProxy {
    @JvmStatic
    val instance: ConduitProxy get() = this

    fun init(application: Application, clusterConfig: AdConfig) {
        AppContext.setAppContext(application)
        AppContext.clusterConfig = clusterConfig
        StrategyManager.instance.loadStrategy()
    }

    fun setStrategy(strategy: String) {
        StrategyManager.instance.applyStrategy(strategy)
    }
}
