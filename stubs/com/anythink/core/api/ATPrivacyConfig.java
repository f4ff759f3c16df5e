// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.core.api.ATPrivacyConfig).
package com.anythink.core.api;

public interface ATPrivacyConfig {
    String getDevImei();
    String getDevGaid();
    String getDevOaid();
}
