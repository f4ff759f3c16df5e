// Stand-in for the Pangle/CSJ + GroMore mediation SDK (...mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callInterstitialAdOpened() { event("interstitial opened"); }
    public final void callInterstitialShow() { event("interstitial show"); }
    public final void callInterstitialAdClick() { event("interstitial click"); }
    public final void callInterstitialAdLeftApplication() { event("interstitial left application"); }
    public final void callInterstitialClosed() { event("interstitial closed"); }
}
