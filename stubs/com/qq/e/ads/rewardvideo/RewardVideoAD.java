// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.rewardvideo.RewardVideoAD): a full-screen placeholder;
// closing it rewards and completes the video before onADClose.
package com.qq.e.ads.rewardvideo;

import adstub.StubAds;
import android.app.Activity;
import android.content.Context;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private int bidEcpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        StubAds.remember(context);
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener);
    }

    public void loadAD() {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onError(AdError.noAd()); return; }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        StubAds.showFullScreen(activity, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public void setBidECPM(int price) { bidEcpm = price; }

    public int getECPM() { return 0; }
}
