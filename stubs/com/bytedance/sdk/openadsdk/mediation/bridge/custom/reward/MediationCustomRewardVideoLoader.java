// Stand-in for the Pangle/CSJ + GroMore mediation SDK (...mediation.bridge.custom.reward.MediationCustomRewardVideoLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdClick() { event("reward click"); }
    public final void callRewardVideoAdClosed() { event("reward closed"); }
    public final void callRewardVideoAdShow() { event("reward show"); }
    public final void callRewardVideoRewardVerify(MediationRewardItem item) { event("reward verify " + item.rewardVerify()); }
    public final void callAdVideoCache() { event("video cached"); }
    public final void callRewardVideoComplete() { event("video complete"); }
}
