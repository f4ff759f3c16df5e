package app.ads.feed

import android.view.View
import adapter.AdapterRegistry as AdPlatformRegistry
import app.util.AdItem
import app.util.AdPlatformInfo
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdItem(val nativeAd: TTFeedAd,
) :
    AdItem {
    override fun getExpressData(): Any = nativeAd
    override fun getAdView(): View? = nativeAd.adView
    override fun getTrackInfo() = AdPlatformInfo(0, "", "", AdPlatformRegistry.getAdapter(1001)?.platformId!!, "", 0)
}
