package app.ads.feed

import android.view.View
import app.platform.AdPlatformRegistry
import app.util.AdItem
import app.util.AdPlatformInfo
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdItem(val nativeAd: TTFeedAd,
) :
    AdItem {
    override val ad: Any
        get() = nativeAd
    override val adView: View?
        get() = nativeAd.adView
    override val trackInfo = AdPlatformInfo(0, "", "", AdPlatformRegistry.getAdapter(1001)?.platformId!!, "", 0)
}
