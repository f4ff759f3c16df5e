// Stand-in for Honor's OAID SDK (com.hihonor.ads.identifier.AdvertisingIdClient): no id service here,
// so it answers "no id" with ad tracking limited.
package com.hihonor.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static final class Info {
        public String id = "";
        public boolean isLimit = true;
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }
}
