// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.ExpressInterstitialAd): a full-screen placeholder.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        StubAds.remember(context);
    }

    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }

    public void load() {
        StubAds.post(() -> {
            if (listener == null) return;
            if (StubAds.fail) { listener.onNoAd(3040001, "no ad"); return; }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        final ExpressInterstitialListener l = listener;
        if (l == null) return;
        StubAds.showFullScreen(activity, l::onADExposed, l::onAdClick, l::onAdClose);
    }

    public String getECPMLevel() { return "0"; }
}
