// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.core.api.ATAdInfo): the stand-in's ads come from no
// outside network (firm id 0) and are priced 0.
package com.anythink.core.api;

import java.util.Collections;
import java.util.Map;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) { this.placementId = placementId; }

    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return placementId; }
    public double getEcpm() { return 0; }
    public Map<String, Object> getExtInfoMap() { return Collections.emptyMap(); }
}
