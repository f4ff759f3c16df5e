// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsAdSDK): init always succeeds.
package com.kwad.sdk.api;

import adstub.StubAds;
import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        StubAds.remember(context);
        loadManager = new KsLoadManager();
        return true;
    }

    /** Null until init, as with the SDK. */
    public static KsLoadManager getLoadManager() { return loadManager; }
}
