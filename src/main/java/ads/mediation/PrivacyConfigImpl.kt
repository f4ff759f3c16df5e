package ads.mediation

import ad.gather.config.AppContext
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevImei(): String {
        return AppContext.clusterConfig().clusterConfig.devImei()
    }

    override fun getDevGaid(): String {
        return ""
    }

    override fun getDevOaid(): String {
        return AppContext.clusterConfig().clusterConfig.devOaid()
    }
}
