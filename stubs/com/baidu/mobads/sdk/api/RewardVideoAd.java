// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.RewardVideoAd): a full-screen placeholder;
// closing it completes play and verifies the reward before onAdClose.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;

public class RewardVideoAd {
    private final Context context;
    private final RewardVideoAdListener listener;

    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String msg);
        void onAdLoaded();
        void onAdSkip(float playScale);
        void onRewardVerify(boolean rewardVerify);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = StubAds.context(context);
        this.listener = listener;
    }

    public void load() {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onAdFailed("no ad"); return; }
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /** The SDK opens its own activity; the stand-in covers the context's activity, or else the resumed one. */
    public void show() {
        StubAds.showFullScreen(StubAds.activity(context), listener::onAdShow, listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return "0"; }
}
