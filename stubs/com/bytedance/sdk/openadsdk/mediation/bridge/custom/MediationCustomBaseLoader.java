// Stand-in for the Pangle/CSJ + GroMore mediation SDK: the base of custom-network loaders (GroMore custom adapters).
// No mediation runs here, so nothing drives these loaders; the call-backs only log.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.Map;

public abstract class MediationCustomBaseLoader {
    protected static final String TAG = "AdStub";

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract MediationConstant.AdIsReadyStatus isReadyCondition();

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {}

    public int getBiddingType() { return 0; }

    public boolean isClientBidding() { return getBiddingType() == 1; }

    public boolean isServerBidding() { return getBiddingType() == 2; }

    public void onDestroy() {}

    public void onPause() {}

    public void onResume() {}

    public final void callLoadSuccess(double price) { Log.d(TAG, this + " load success " + price); }

    public final void callLoadFail(int code, String msg) { Log.d(TAG, this + " load fail " + code + " " + msg); }

    protected final void event(String name) { Log.d(TAG, this + " " + name); }
}
