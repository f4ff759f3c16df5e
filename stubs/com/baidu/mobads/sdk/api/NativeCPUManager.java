// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.NativeCPUManager): the content feed; the
// stand-in serves no content, so each page loads empty.
package com.baidu.mobads.sdk.api;

import adstub.StubAds;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String msg, int code);
        void onDisLikeAdClick(int position, String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBack);
        void onExitLp();
    }

    public interface DataPostBackListener {
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        StubAds.remember(context);
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {}

    public void setRequestTimeoutMillis(int millis) {}

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        StubAds.post(() -> {
            if (StubAds.fail) listener.onAdError("no ad", 0);
            else listener.onAdLoaded(new ArrayList<>());
        });
    }
}
