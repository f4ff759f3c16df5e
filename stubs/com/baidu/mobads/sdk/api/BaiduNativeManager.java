// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.BaiduNativeManager): template (express) ad loads.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;
import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> responses);
        void onNativeFail(int code, String msg, ExpressResponse response);
        void onNoAd(int code, String msg, ExpressResponse response);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = StubAds.context(context);
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        StubAds.post(() -> {
            if (StubAds.fail) listener.onNoAd(3040001, "no ad", null);
            else listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
        });
    }
}
