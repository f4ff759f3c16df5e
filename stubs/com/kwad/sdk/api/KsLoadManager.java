// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsLoadManager): loads answer on the main looper with
// placeholder ads (or an error while adstub.StubAds.fail is set).
package com.kwad.sdk.api;

import adstub.StubAds;
import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    static final int NO_AD = 40003;

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    KsLoadManager() {}

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onError(NO_AD, "no ad"); return; }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(new KsFeedAd());
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onError(NO_AD, "no ad"); return; }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            ads.add(new KsFullScreenVideoAd());
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onError(NO_AD, "no ad"); return; }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onError(NO_AD, "no ad"); return; }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(new KsNativeAd());
            listener.onNativeAdLoad(ads);
        });
    }
}
