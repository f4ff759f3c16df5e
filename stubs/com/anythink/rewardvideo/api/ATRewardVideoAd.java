// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.rewardvideo.api.ATRewardVideoAd): a full-screen
// placeholder; closing it ends play and rewards before onRewardedVideoAdClosed.
package com.anythink.rewardvideo.api;

import adstub.StubAds;
import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {
    private final ATAdInfo info;
    private ATRewardVideoListener listener;
    private ATAdSourceStatusListener sourceListener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        StubAds.remember(context);
        info = new ATAdInfo(placementId);
    }

    public void setAdListener(ATRewardVideoListener l) { listener = l; }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void setAdSourceStatusListener(ATAdSourceStatusListener l) { sourceListener = l; }

    public void load() {
        StubAds.post(() -> {
            if (sourceListener != null) sourceListener.onAdSourceAttempt(info);
            if (StubAds.fail) {
                if (sourceListener != null) sourceListener.onAdSourceLoadFail(info, AdError.noFill());
                if (listener != null) listener.onRewardedVideoAdFailed(AdError.noFill());
                return;
            }
            ready = true;
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(info);
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready ? info : null); }

    public void show(Activity activity) {
        final ATRewardVideoListener l = listener;
        if (l == null || !ready) return;
        ready = false;
        StubAds.showFullScreen(activity, () -> l.onRewardedVideoAdPlayStart(info), () -> l.onRewardedVideoAdPlayClicked(info), () -> {
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
