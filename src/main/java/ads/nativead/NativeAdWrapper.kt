package ads.nativead

import adapter.AdapterRegistry as AdapterCache
import app.util.AdPlatformInfo
import adcore.AdViewProvider
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

/**
 * 封装NativeAd
 */
class NativeAdWrapper(val nativeAD: NativeAd?, val nativeAdView: ATNativeAdView?) : AdViewProvider {
    private var trackInfo: AdPlatformInfo = AdPlatformInfo(
        0, "", "",
        AdapterCache.getAdapter(1002)?.id!!, "", 0
    )

    override fun getExpressData(): NativeAd? = nativeAD

    override fun getAdView(): View? = nativeAdView

    fun setTrackInfo(trackInfo: AdPlatformInfo) {
        this.trackInfo = trackInfo
    }

    override fun getTrackInfo(): AdPlatformInfo {
        return trackInfo
    }
}
