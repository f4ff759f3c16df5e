// Stand-in for the Pangle/CSJ + GroMore mediation SDK (...mediation.bridge.custom.splash.MediationCustomSplashLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public final void callSplashAdClicked() { event("splash clicked"); }
    public final void callSplashAdShow() { event("splash show"); }
    public final void callSplashAdDismiss() { event("splash dismiss"); }
}
