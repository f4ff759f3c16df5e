// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.SplashAd): load reports loaded and cached;
// show puts a placeholder in the container, reports present and exposure, dismisses after 5 s.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters params, SplashInteractionListener listener) {
        this.context = StubAds.context(context);
        this.listener = listener;
    }

    public void load() {
        StubAds.post(() -> {
            if (listener == null) return;
            if (StubAds.fail) { listener.onAdFailed("no ad"); return; }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        View view = StubAds.view(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StubAds.post(() -> {
            if (listener == null) return;
            listener.onAdPresent();
            listener.onAdExposed();
        });
        StubAds.postDelayed(() -> { if (listener != null) listener.onAdDismissed(); }, 5000);
    }

    public String getECPMLevel() { return "0"; }

    public void destroy() { listener = null; }
}
