package ad.baidu.adapter

import ad.gather.config.AppContext
import ads.errors.ApiError7003
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlagTwo
import ads.flyweight.AdInfo
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters

class ExpressAdAdapter(adInfo: AdInfo) : BaiduBaseAdapter(adInfo), AdFlagTwo, BaiduNativeManager.ExpressAdListener, ExpressResponse.ExpressInteractionListener {

    private var expressResponse: ExpressResponse? = null

    private val nativeManager: Lazy<BaiduNativeManager> = lazy {
        BaiduNativeManager(AppContext.getContext(), adInfo.placementId)
    }

    override fun getClusterConfig() {
        super.getClusterConfig()
        // 配置下载弹窗信息
        val rpRenderParam = RequestParameters.Builder()
            .downloadAppConfirmPolicy(2)
            .build()
        getNativeManager().loadExpressAd(rpRenderParam, this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdViewHelper.checkArgs("", "", activity, "", "", parentView)
        val adView = expressResponse?.expressAdView
        val view = adView?.parent
        if (view != null) {
            (view as ViewGroup).removeView(adView)
        }
        parentView.addView(adView, ViewGroup.LayoutParams(-1, -2))
    }

    fun getNativeManager(): BaiduNativeManager = nativeManager.value

    override fun onAdClick() {
        reportClick(if (expressResponse?.getECPMLevel().isNullOrEmpty()) StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n") else ((expressResponse?.getECPMLevel()?.toFloat() ?: 0f) * 100).toString())
    }

    override fun onAdExposed() {
        reportShow(if (expressResponse?.getECPMLevel().isNullOrEmpty()) StringDecoder.decode("VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n") else ((expressResponse?.getECPMLevel()?.toFloat() ?: 0f) * 100).toString())
    }

    override fun onLpClosed() {}

    override fun onNativeFail(code: Int, msg: String?, response: ExpressResponse?) {
        onLoadFailure(code, msg)
    }

    override fun onNativeLoad(responses: List<ExpressResponse>?) {
        if (responses.isNullOrEmpty()) {
            onLoadError(ApiError7003())
            return
        }
        expressResponse = responses.first()
        reportLoad((expressResponse?.getECPMLevel()?.toFloatOrNull() ?: 0f).times(100).toString())
        expressResponse!!.render()
    }

    override fun onNoAd(errorCode: Int, msg: String?, response: ExpressResponse?) {
        onLoadError(ApiError7003())
    }

    override fun onVideoDownloadFailed() {}

    override fun onVideoDownloadSuccess() {}

    override fun onAdUnionClick() {}

    override fun onAdRenderFail(view: View?, msg: String?, errorCode: Int) {
        onShowError(errorCode, msg)
    }

    override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {}
}
