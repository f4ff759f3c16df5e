// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.banner2.UnifiedBannerView): loadAD fills it with a
// placeholder and reports receive, then exposure; a tap reports a click.
package com.qq.e.ads.banner2;

import adstub.StubAds;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(StubAds.context(activity));
        this.listener = listener;
    }

    public void loadAD() {
        StubAds.post(() -> {
            if (listener == null) return;
            if (StubAds.fail) { listener.onNoAD(AdError.noAd()); return; }
            removeAllViews();
            View view = StubAds.view(getContext());
            view.setOnClickListener(v -> { if (listener != null) listener.onADClicked(); });
            addView(view);
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
