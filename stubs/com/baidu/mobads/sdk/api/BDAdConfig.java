// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.BDAdConfig): init always succeeds.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    private final Context context;

    BDAdConfig(Context context) { this.context = context; }

    public void init() { StubAds.remember(context); }

    public static class Builder {
        String appsid;
        final Map<String, String> extras = new HashMap<>();

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }
        public Builder putExtraParam(String key, String value) { extras.put(key, value); return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(context); }
    }
}
