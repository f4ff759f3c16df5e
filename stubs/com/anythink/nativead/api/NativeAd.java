// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.nativead.api.NativeAd): renders a placeholder into the
// container; prepare reports the impression, a tap reports a click.
package com.anythink.nativead.api;

import adstub.StubAds;
import android.view.View;
import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo info) { this.info = info; }

    public void setNativeEventListener(ATNativeEventListener l) { eventListener = l; }

    public void setDislikeCallbackListener(ATNativeDislikeListener l) { dislikeListener = l; }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        View view = StubAds.view(adView.getContext());
        view.setOnClickListener(v -> { if (eventListener != null) eventListener.onAdClicked(adView, info); });
        adView.addView(view);
    }

    /** prepareInfo stands for the SDK's ATNativePrepareInfo, which the stand-in does not read. */
    public void prepare(ATNativeAdView adView, Object prepareInfo) {
        StubAds.post(() -> { if (eventListener != null) eventListener.onAdImpressed(adView, info); });
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
