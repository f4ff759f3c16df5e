/*
 * Loads one native express ad through the SDK, renders it and lets doShow place the rendered view
 * in a parent. The loader is built in init. loadAd requests a single ad, and onADLoaded keeps the
 * first view, starts its render and gathers its report data. onRenderSuccess then sends that data
 * as the load event. An empty result and a render failure both go through onLoadError, while SDK
 * load failures go through reportError.
 */
package ad.gdt

import ad.gather.config.AppContext
import ads.errors.ApiError7005
import ads.errors.ApiError9003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagTwo
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class GdtExpressAdapter(adInfo: AdInfo) : GdtBaseAdapter(adInfo),  AdFlagTwo, NativeExpressAD.NativeExpressADListener {
    var expressAd: NativeExpressAD? = null

    var expressView: NativeExpressADView? = null

    /**
     * Filled in onADLoaded and read in onRenderSuccess, so the load event carries data gathered
     * from the view that was rendered.
     */
    var reportMap :Map<*,*>? = null

    init {
        // Full width with an SDK-chosen height, which matches the MATCH_PARENT and WRAP_CONTENT
        // params that doShow uses.
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        expressAd = NativeExpressAD(AppContext.context, adSize, adInfo.posId, this)
        // Video ads are set to auto-play muted under the given policy value.
        expressAd?.setVideoOption(VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(true)
            .build()
        ) //可选设置项
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // The view is detached from any earlier parent first, because a view may have only one
        // parent.
        if (expressView?.parent != null) {
            val parent = expressView?.parent
            (parent as ViewGroup).removeView(expressView)
        }
        parentView.addView(expressView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun loadAd() {
        super.loadAd()
        // Requests exactly one ad; onADLoaded uses only the first returned view.
        expressAd?.loadAD(1)
    }

    override fun destroy() {
        super.destroy()
        // The loader reference is dropped and the express view is released.
        expressAd = null
        expressView?.destroy()
        expressView = null
    }

    override fun onADLoaded(expressADViews: MutableList<NativeExpressADView>?) {
        // 广告加载成功，expressADViews 为广告数组
        if (expressADViews.isNullOrEmpty()) {
            onLoadError(ApiError9003())
            return;
        }
        expressView = expressADViews[0]
        // The outcome of the render arrives in onRenderSuccess or onRenderFail.
        expressView?.render()
        // onRenderSuccess reports whatever reportMap holds at the moment it fires.
        reportMap = GatherEntry.gather(expressView);
    }

    override fun onRenderSuccess(p0: NativeExpressADView?) {
        // 广告准备就绪，可以开始展示
        reportEvent(StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"),reportMap);
    }

    override fun onRenderFail(p0: NativeExpressADView?) {
        // 广告展示失败
        onLoadError(ApiError7005())
    }

    override fun onNoAD(error: AdError?) {
        // 广告加载失败
        reportError(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure(p0: NativeExpressADView?) {
        // 广告展示成功
        reportExposure()
    }

    override fun onADClosed(p0: NativeExpressADView?) {
        // 广告关闭
        reportClose()
    }

    override fun onADClicked(p0: NativeExpressADView?) {
        // 广告点击
        reportClick()
    }

    override fun onADLeftApplication(p0: NativeExpressADView?) {
    }
}
