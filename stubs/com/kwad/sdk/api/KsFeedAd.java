// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsFeedAd): a placeholder view that reports show when
// attached to a window and a click when tapped.
package com.kwad.sdk.api;

import adstub.StubAds;
import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private View view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd() {}

    public View getFeedView(Context context) {
        if (view == null) {
            view = StubAds.view(context);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(); }
                @Override public void onViewDetachedFromWindow(View v) {}
            });
        }
        return view;
    }

    public int getECPM() { return 0; }

    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }
}
