package ad.gather.config

import android.app.Application

/** Hands the config given at init and the strategies to the ad module ([GatherInitializer]). */
object ConduitProxy {
    @JvmStatic
    val instance: ConduitProxy get() = this

    private val manager: ClusterManager = GatherInitializer()

    fun init(application: Application, clusterConfig: AdConfig) {
        manager.initialize(application, clusterConfig)
        StrategyManager.instance.loadStrategy()
    }

    fun setStrategy(strategy: String) = manager.updateStrategy(strategy)
}
