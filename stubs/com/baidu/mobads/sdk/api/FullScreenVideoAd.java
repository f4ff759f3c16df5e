// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.FullScreenVideoAd): a full-screen placeholder.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;

public class FullScreenVideoAd {
    private final Context context;
    private final FullScreenVideoAdListener listener;

    public interface FullScreenVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String msg);
        void onAdLoaded();
        void onAdSkip(float playScale);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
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
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() { return "0"; }
}
