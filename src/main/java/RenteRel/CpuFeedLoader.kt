package RenteRel

import app.util.DataLoadCallback
import ad.gather.config.AppContext
import ad.baidu.adapter.BaiduAdProvider
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.log.Logger
import app.text.StringDecoder

/**
 * manager = NativeCPUManager(context, appId, listener) 第3个参数，实现 NativeCPUManager.CPUAdListener 的接口

Ad 下载监听，用于监听广告视频素材下载成功或失败的回调
Landing Page (简称 LP) 监听，用于监听 LP 的退出和自定义事件回调

void onVideoDownloadFailed()  广告视频素材下载失败时

void onVideoDownloadSuccess() 广告视频素材下载成功时
 */
class CpuFeedLoader:NativeCPUManager.CPUAdListener {
    companion object{
        const val EVENT_LOADED = 1001
        const val EVENT_ERROR = 1002
        const val EVENT_EMPTY= 1003
    }

    private val STATE_LOADING = 1
    private var STATE_IDLE = 0
    val adPlaceId = 1022
    private val manager: NativeCPUManager by lazy {
        // (context, 流量主的adid,CpuAdListener cpuAdListener)
        val cpuManager = NativeCPUManager(AppContext.context, BaiduAdProvider.appId, this)
        val builder = CPUAdRequest.Builder()

        builder.setDownloadAppConfirmPolicy(2)
        builder.setCustomUserId(AppContext.clusterConfig.deviceInfo.userId)
        cpuManager.setRequestParameter(builder.build())
        cpuManager.setRequestTimeoutMillis(requestTimeoutMillis)
        cpuManager.setRequestParameter(builder
            .setLpDarkMode(false)
            .setLpFontSize(CpuLpFontSize.REGULAR).build())
        cpuManager
    }
    private val requestTimeoutMillis = 7000
    var pageIndex = 0
        private set
    private var loadCallback:DataLoadCallback<IBasicCPUData>? = null
    // 未设置回调时缓存已加载的数据
    private val loadedAds = ArrayList<IBasicCPUData>()


    private var state = STATE_IDLE

    fun loadAd2(isShowAd: Boolean) {
        if(state == STATE_IDLE) {
            pageIndex++
            Logger.debug(StringDecoder.decode("",
                "")+pageIndex)
            state = STATE_LOADING
            manager.loadAd(pageIndex,adPlaceId,isShowAd)
        }
        else{
            Logger.info(StringDecoder.decode("",
                "")+pageIndex)
        }
    }


    fun setLoadCallback(callback: DataLoadCallback<IBasicCPUData>?) {
        if (callback != null) {
            if (loadedAds.size > 0) {
                callback.onSuccess(loadedAds)
            }
        }
        loadCallback = callback
    }

    override fun onAdLoaded(list: List<IBasicCPUData>?) {
        Logger.info(StringDecoder.decode("",
            "")+pageIndex)
        state = STATE_IDLE
        if (list != null) {
            val callback = loadCallback
            if (callback == null) {
                loadedAds.addAll(list)
            }
            else{
                callback.onSuccess(list)
            }
        }
        else{
            val callback = loadCallback
            if (callback != null) {
                callback.onError(10001, StringDecoder.decode("",
                    ""))
            }
        }
    }

    override fun onAdError(p0: String?, p1: Int) {
        Logger.info(StringDecoder.decode("",
            "")+p1+StringDecoder.decode("",
            "")+p0)
        if (pageIndex > 0) {
            pageIndex--
        }
        state = STATE_IDLE

        val callback = loadCallback
        if (callback != null) {
            callback.onError(p1,p0)
        }

    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        Logger.debug(StringDecoder.decode("",
            "")+position+StringDecoder.decode("",
            "")+reason)
    }



    override fun onVideoDownloadSuccess() {
        Logger.debug(StringDecoder.decode("",
            ""))
    }

    override fun onVideoDownloadFailed() {
        Logger.error(StringDecoder.decode("",
            ""))
    }

    override fun onLpCustomEventCallBack(p0: HashMap<String, Any>?, p1: NativeCPUManager.DataPostBackListener?) {
        Logger.debug(StringDecoder.decode("",
            "")+p0)
    }


    override fun onExitLp() {
        Logger.debug(StringDecoder.decode("",
            ""))
    }
}
