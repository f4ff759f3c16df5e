// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.splash.SplashAD): fetchAdOnly loads a placeholder;
// showAd puts it in the container, ticks down 5 s and dismisses (a tap reports a click).
package com.qq.e.ads.splash;

import adstub.StubAds;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Context context;
    private final SplashADListener listener;
    private int bidEcpm;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = StubAds.context(context);
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        StubAds.post(() -> {
            if (StubAds.fail) listener.onNoAD(AdError.noAd());
            else listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        View view = StubAds.view(context);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StubAds.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        for (int i = 0; i <= 5; i++) {
            final long left = (5 - i) * 1000L;
            StubAds.postDelayed(() -> {
                if (left > 0) listener.onADTick(left);
                else listener.onADDismissed();
            }, i * 1000L);
        }
    }

    public void setBidECPM(int price) { bidEcpm = price; }
}
