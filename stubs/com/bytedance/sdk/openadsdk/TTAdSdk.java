// Stand-in for the Pangle/CSJ + GroMore mediation SDK (com.bytedance.sdk.openadsdk.TTAdSdk): init always succeeds; ads are placeholders.
package com.bytedance.sdk.openadsdk;

import adstub.StubAds;
import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

public final class TTAdSdk {
    private static boolean ready;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    /** Stands in for IMediationManager, as returned by getMediationManager(). */
    public static final class MediationManager {
        public void setUserInfoForSegment(MediationConfigUserInfoForSegment info) {}
    }

    public static void init(Context context, TTAdConfig config) {
        StubAds.remember(context);
    }

    public static void start(final Callback callback) {
        StubAds.post(() -> {
            ready = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static MediationManager getMediationManager() {
        return new MediationManager();
    }
}
