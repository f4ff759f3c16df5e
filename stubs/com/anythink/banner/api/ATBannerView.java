// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.banner.api.ATBannerView): a view that loads a
// placeholder banner; shown once attached, a tap reports a click.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import adstub.StubAds;

public class ATBannerView extends FrameLayout {
    private ATAdInfo info = new ATAdInfo("");
    private ATBannerListener listener;
    private boolean ready;

    public ATBannerView(Context context) { super(context); }
    public void setPlacementId(String placementId) { info = new ATAdInfo(placementId); }
    public void setBannerAdListener(ATBannerListener l) { listener = l; }
    public void setAdSourceStatusListener(ATAdSourceStatusListener l) {}
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready ? info : null); }
    public void loadAd() {
        StubAds.post(() -> {
            if (listener == null) return;
            if (StubAds.fail) { listener.onBannerFailed(AdError.noFill()); return; }
            ready = true;
            removeAllViews();
            android.view.View view = StubAds.view(getContext());
            view.setOnClickListener(v -> listener.onBannerClicked(info));
            addView(view);
            listener.onBannerLoaded();
        });
    }
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ready && listener != null) listener.onBannerShow(info);
    }
    public void destroy() { listener = null; removeAllViews(); }
}
