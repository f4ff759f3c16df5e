// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.managers.GDTAdSdk): init always succeeds.
package com.qq.e.comm.managers;

import adstub.StubAds;
import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
        StubAds.remember(context);
    }
}
