// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.interstitial.api.ATInterstitial): a full-screen placeholder.
package com.anythink.interstitial.api;

import adstub.StubAds;
import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final ATAdInfo info;
    private ATInterstitialListener listener;
    private ATAdSourceStatusListener sourceListener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        StubAds.remember(context);
        info = new ATAdInfo(placementId);
    }

    public void setAdListener(ATInterstitialListener l) { listener = l; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener l) { sourceListener = l; }

    public void load() {
        StubAds.post(() -> {
            if (sourceListener != null) sourceListener.onAdSourceAttempt(info);
            if (StubAds.fail) {
                if (sourceListener != null) sourceListener.onAdSourceLoadFail(info, AdError.noFill());
                if (listener != null) listener.onInterstitialAdLoadFail(AdError.noFill());
                return;
            }
            ready = true;
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(info);
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready ? info : null); }

    public void show(Activity activity) {
        final ATInterstitialListener l = listener;
        if (l == null || !ready) return;
        ready = false;
        StubAds.showFullScreen(activity, () -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
        }, () -> l.onInterstitialAdClicked(info), () -> {
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
