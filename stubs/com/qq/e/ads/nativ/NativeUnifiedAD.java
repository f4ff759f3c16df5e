// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.nativ.NativeUnifiedAD).
package com.qq.e.ads.nativ;

import adstub.StubAds;
import android.content.Context;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        StubAds.remember(context);
        this.listener = listener;
    }

    public void loadData(int count) {
        StubAds.post(() -> {
            if (StubAds.fail) { listener.onNoAD(AdError.noAd()); return; }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData());
            listener.onADLoaded(ads);
        });
    }
}
