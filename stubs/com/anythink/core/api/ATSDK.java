// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.core.api.ATSDK): init always succeeds.
package com.anythink.core.api;

import adstub.StubAds;
import android.content.Context;
import java.util.List;
import java.util.Map;

public class ATSDK {
    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }

    public static void init(Context context, String appId, String appKey) { StubAds.remember(context); }
    public static void initCustomMap(Map<String, String> customMap) {}
    public static void setNetworkLogDebug(boolean debug) {}
    public static void integrationChecking(Context context) {}
    public static void setATPrivacyConfig(ATPrivacyConfig config) {}
    public static void setFilterNetworkFirmIdList(String placementId, List<String> firmIds) {}
    public static void setForbidNetworkFirmIdList(List<String> firmIds) {}

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        StubAds.post(() -> callback.deviceInfo("{}"));
    }
}
