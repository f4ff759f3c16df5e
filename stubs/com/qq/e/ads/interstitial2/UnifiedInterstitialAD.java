// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): a full-screen
// placeholder; close() or back dismisses it.
package com.qq.e.ads.interstitial2;

import adstub.StubAds;
import android.app.Activity;
import android.app.Dialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private Dialog dialog;
    private int bidEcpm;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        StubAds.remember(activity);
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) { this.mediaListener = mediaListener; }

    public void setVideoOption(VideoOption option) {}

    public void loadAD() {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onNoAD(AdError.noAd()); return; }
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() { loadAD(); }

    public void show(Activity activity) {
        dialog = StubAds.showFullScreen(activity, () -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) mediaListener.onVideoStart();
        }, listener::onADClicked, () -> {
            dialog = null;
            if (mediaListener != null) mediaListener.onVideoComplete();
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) { show(activity); }

    public void close() {
        if (dialog != null) dialog.dismiss();
    }

    public void destroy() { close(); }

    public void setBidECPM(int price) { bidEcpm = price; }

    public int getECPM() { return 0; }
}
