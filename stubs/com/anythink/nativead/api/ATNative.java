// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.nativead.api.ATNative).
package com.anythink.nativead.api;

import adstub.StubAds;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATNative {
    private final ATAdInfo info;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        StubAds.remember(context);
        info = new ATAdInfo(placementId);
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void makeAdRequest() {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onNativeAdLoadFail(AdError.noFill()); return; }
            nativeAd = new NativeAd(info);
            listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once; null when none is ready. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
