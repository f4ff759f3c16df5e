// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsRewardVideoAd): a full-screen placeholder; closing it
// ends play, verifies the reward, then onPageDismiss.
package com.kwad.sdk.api;

import adstub.StubAds;
import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onRewardVerify();
    }

    KsRewardVideoAd() {}

    public int getECPM() { return 0; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        if (l == null) return;
        StubAds.showFullScreen(activity, l::onVideoPlayStart, l::onAdClicked, () -> {
            l.onVideoPlayEnd();
            l.onRewardVerify();
            l.onPageDismiss();
        });
    }
}
