// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.nativ.NativeUnifiedADData): the data of one
// self-rendered native ad; the stand-in's has no content.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
    private NativeADEventListener listener;

    NativeUnifiedADData() {}

    public void setNativeAdEventListener(NativeADEventListener listener) { this.listener = listener; }

    public void resume() {}

    public void destroy() { listener = null; }
}
