// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsNativeAd): placeholder text; registering the app's views
// reports show, and tapping one of the click views reports a click.
package com.kwad.sdk.api;

import adstub.StubAds;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class KsNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
    }

    KsNativeAd() {}

    public int getECPM() { return 0; }

    public String getAdDescription() { return "AD"; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener l) {
        for (View v : clickViews) v.setOnClickListener(view -> l.onAdClicked(view, this));
        StubAds.post(() -> l.onAdShow(this));
    }
}
