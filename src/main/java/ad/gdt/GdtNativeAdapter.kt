/*
 * Loads one unified native ad item through the SDK and builds its view from a custom model read
 * from the ad's settings JSON. loadAd requests one item. onADLoaded keeps the first item,
 * registers this adapter for its events and reports the load with gathered data. doShow must run
 * after that, because it dereferences nativeData with !!. Exposure, click and error events on the
 * item are forwarded to the base reporting methods.
 */
package ad.gdt

import ad.gather.config.AppContext
import ad.payload.fromJson
import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagTwo
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.nativead.NativeAdFactory
import app.nativead.NativeAd
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class GdtNativeAdapter(adInfo: AdInfo) : GdtBaseAdapter(adInfo), AdFlagTwo,
    NativeADUnifiedListener, NativeADEventListener {

    var nativeAd: NativeUnifiedAD? = NativeUnifiedAD(AppContext.context,adInfo.posId,this)
    var nativeData : NativeUnifiedADData? = null

    override fun loadAd() {
        super.loadAd()
        nativeAd?.loadData(1)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // When fromJson yields null, a null model is passed to the factory.
        val view = fromJson(adInfo.settingsJson)
        val nativeAdView: NativeAd? = NativeAdFactory.create(view?.customModel, nativeData!!)
        parentView.addView(nativeAdView?.createView(activity),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
    }

    override fun destroy() {
        super.destroy()
        nativeData?.destroy()
        // The loaded item is released through its own destroy, while the loader reference is just
        // dropped.
        nativeAd = null
    }

    override fun onNoAD(error: AdError?) {
        // 广告加载失败
        reportError(error?.errorCode, error?.errorMsg)
    }

    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        // 成功拉取到广告数据的回调
        if (list.isNullOrEmpty()) {
            onLoadError(ApiError9003())
            return
        }
        nativeData = list[0]
        // Registers this adapter so that the item's exposure, click and error events reach the
        // callbacks below.
        nativeData?.setNativeAdEventListener(this)
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"),GatherEntry.gather(nativeData));
    }

    override fun onADStatusChanged() {
        // 广告数据的状态改变的回调
    }

    /**
     * Render errors go through the same reportError path as load failures in onNoAD.
     */
    override fun onADError(error: AdError?) {
        // 广告内容渲染错误的回调
        reportError(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposed() {
        // 广告曝光的回调
        reportExposure()
    }

    override fun onADClicked() {
        // 广告点击的回调
        reportClick()
    }

    override fun onActivityResume() {
        // Resumes the loaded item when the activity resumes; before any data has loaded, this does
        // nothing.
        nativeData?.resume()
    }
}
