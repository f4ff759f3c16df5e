// Stand-in for the Pangle/CSJ + GroMore mediation SDK (com.bytedance.sdk.openadsdk.TTFeedAd): render() reports render success
// with a placeholder view, then show; a tap reports a click.
package com.bytedance.sdk.openadsdk;

import adstub.StubAds;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private final View view;
    private final MediationBaseManager manager;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, String codeId) {
        view = StubAds.view(context);
        manager = new MediationBaseManager(codeId);
        view.setOnClickListener(v -> { if (renderListener != null) renderListener.onAdClick(); });
    }

    public View getAdView() { return view; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}

    public void setExpressRenderListener(MediationExpressRenderListener listener) { renderListener = listener; }

    public void render() {
        StubAds.post(() -> {
            if (renderListener == null) return;
            renderListener.onRenderSuccess(view, -1f, -2f, true);
            renderListener.onAdShow();
        });
    }

    public void destroy() {}

    public MediationBaseManager getMediationManager() { return manager; }
}
