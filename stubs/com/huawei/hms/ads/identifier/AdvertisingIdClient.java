// Stand-in for Huawei's OAID SDK (com.huawei.hms.ads.identifier.AdvertisingIdClient): no id service here,
// so it answers "no id" with ad tracking limited.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() { return id; }

        public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info("", true);
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }
}
