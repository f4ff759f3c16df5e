package app.util

import android.view.View

interface ExpressFeed<T> {
    fun getExpressData(): T
    fun getAdView(): View?
    fun getTrackInfo(): AdPlatformInfo?
}
