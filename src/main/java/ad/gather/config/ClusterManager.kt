package ad.gather.config

import android.app.Application

/** Starts the ad module with its config and applies the strategies it is given. */
interface ClusterManager {
    fun initialize(application: Application, config: AdConfig)

    fun updateStrategy(strategy: String)
}
