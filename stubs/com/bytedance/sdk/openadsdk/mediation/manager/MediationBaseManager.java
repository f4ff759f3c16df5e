// Stand-in for the Pangle/CSJ + GroMore mediation SDK (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager):
// the shown ad is the stand-in's own, priced 0.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) {
        showEcpm = new MediationAdEcpmInfo("pangle", slotId, "0");
    }

    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }

    public List<MediationAdLoadInfo> getAdLoadInfo() { return Collections.emptyList(); }

    public boolean isExpress() { return true; }

    public void destroy() {}
}
