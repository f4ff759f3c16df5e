// Stand-in for the Pangle/CSJ + GroMore mediation SDK (com.bytedance.sdk.openadsdk.CSJSplashAd): a placeholder splash that
// reports show once its listener is set, click on tap, and close after 5 s.
package com.bytedance.sdk.openadsdk;

import adstub.StubAds;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final View view;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String codeId) {
        view = StubAds.view(context);
        manager = new MediationBaseManager(codeId);
        view.setOnClickListener(v -> { if (listener != null) listener.onSplashAdClick(this); });
    }

    public void setSplashAdListener(SplashAdListener l) {
        boolean first = listener == null;
        listener = l;
        if (!first) return;
        StubAds.post(() -> listener.onSplashAdShow(this));
        StubAds.postDelayed(() -> {
            if (closed) return;
            closed = true;
            listener.onSplashAdClose(this, 2);
        }, 5000);
    }

    public View getSplashView() { return view; }

    public MediationBaseManager getMediationManager() { return manager; }
}
