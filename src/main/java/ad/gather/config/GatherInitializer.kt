package ad.gather.config

import android.app.Application
import com.b.w.core.detail.GatherEntry

internal class GatherInitializer : ClusterManager {
    override fun initialize(
        application: Application,
        config: AdConfig
    ) {
        // Context and config are stored first so that later updateStrategy calls can read them
        // back.
        AppContext.setAppContext(application)
        AppContext.setClusterConfig(config)
        val checkPanglePluginVersionExistingSwitch =
            config.checkPanglePluginVersionExistingSwitch
        // The switch is only forwarded when set; otherwise GatherEntry keeps whatever switch it
        // already has.
        if (checkPanglePluginVersionExistingSwitch != null) {
            GatherEntry.setCheckPanglePluginVersionExistingSwitch(
                checkPanglePluginVersionExistingSwitch
            )
        }
    }


    override fun updateStrategy(strategy: String) {
        // The strategy is applied before reinitialising, so init sees the new strategy. The !!
        // throws if initialize has not stored a config yet.
        StrategyManager.getInstance().applyStrategy(strategy)
        // 应用新策略后重新初始化
        GatherEntry.init(AppContext.getAppContext(), AppContext.getClusterConfig()!!.isDebug)
    }
}
