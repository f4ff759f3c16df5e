// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.ExpressResponse): one template ad, a placeholder view.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;
import android.view.View;

public class ExpressResponse {
    private final View view;

    public interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String reason, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    ExpressResponse(Context context) { view = StubAds.view(context); }

    public View getExpressAdView() { return view; }

    public String getECPMLevel() { return "0"; }

    /** The placeholder is drawn as soon as it is created. */
    public void render() {}
}
