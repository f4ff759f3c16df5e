// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.splashad.api.ATSplashAd): loadAd loads a placeholder;
// show puts it in the container, reports show, and dismisses after 5 s (a tap reports a click).
package com.anythink.splashad.api;

import adstub.StubAds;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATSplashAd {
    private final Context context;
    private final ATSplashAdListener listener;
    private final ATAdInfo info;
    private ATAdSourceStatusListener sourceListener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = StubAds.context(context);
        this.listener = listener;
        info = new ATAdInfo(placementId);
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener l) { sourceListener = l; }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void loadAd() {
        StubAds.post(() -> {
            if (sourceListener != null) sourceListener.onAdSourceAttempt(info);
            if (StubAds.fail) {
                if (sourceListener != null) sourceListener.onAdSourceLoadFail(info, AdError.noFill());
                listener.onNoAdError(AdError.noFill());
                return;
            }
            ready = true;
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(info);
            listener.onAdLoaded(false);
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready ? info : null); }

    public List<ATAdInfo> checkValidAdCaches() { return ready ? new ArrayList<>(Collections.singletonList(info)) : new ArrayList<>(); }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        View view = StubAds.view(activity != null ? activity : context);
        view.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StubAds.post(() -> listener.onAdShow(info));
        StubAds.postDelayed(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()), 5000);
    }
}
