package ads.flyweight

import ad.gather.config.AdSdk
import ad.gather.config.AppContext
import ads.errors.ApiError
import ads.errors.InvalidActivityError
import EExxx3x273x.PlatformCodes
import constants.PlatformRules
import app.text.StringDecoder
import app.log.Logger
import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.lang.reflect.Field
import java.util.UUID
import kotlin.math.absoluteValue

abstract class BaseAdFlyweight(val adInfo: AdInfo) : ClusterLoadable {
    private val createTime = SystemClock.elapsedRealtime()
    private var currentState = 0
    private var price = 0
    private var responseTime = 0L
    private val loadCallbacks = mutableSetOf<AdLoadCallback>()
    private val showCallbacks = mutableSetOf<AdEventListener>()
    private var platformId = 0
    private var platformAdId: String
    val reporter by lazy { ActivityTracker(lifecycleCallback) }
    private val lifecycleCallback: ActivityEventListener by lazy {
        object : ActivityEventListener() {
            override fun onDestroyed(activity: Activity) {
                AppContext.clusterConfig.adTrackListener?.onAdShow(
                        adInfo.platformCode,
                        adInfo.responseCode ?: 0,
                        activity
                )
            }
        }
    }
    private var requestId: String? = null
    private val uniqueId = UUID.randomUUID().toString()
    private var requestStartTime: Long = 0
    private var renderTime: Long = 0

    init {
        platformId = adInfo.platform!!.platformCode
        platformAdId=adInfo.platformAppId   ?:""
    }

    /** 请求广告 */
    @CallSuper
    override fun request() {
        currentState = 1
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "") + this
                        + StringDecoder.decode("", "") + uniqueId
            )
        requestStartTime = SystemClock.elapsedRealtime()
        if (isPlatformEnabled()) {
            AppContext.clusterConfig.adTrackListener?.onAdBidWin(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                0,
                "",
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0
            )
        } else {
            AppContext.clusterConfig.adTrackListener?.onAdBidWin(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0,
                "",
                0
            )
        }
    }

    /** 广告请求失败 */
    @CallSuper
    open fun onLoadError(adError: ApiError) {
        Logger.logger(StringDecoder.decode("", ""))
            .error(
                StringDecoder.decode("", "") + this
                        + "，" + adError
                        + StringDecoder.decode("", "") + uniqueId
            )
        currentState = 5
        loadCallbacks.forEach {
            it.onError(adError)
        }
        loadCallbacks.clear()
        val formattedError = "${PlatformCodes.AD_REQUEST_FAILURE.status}${adError.errorCode.absoluteValue}"

        if (isPlatformEnabled()) {
            AppContext.clusterConfig.adTrackListener?.onAdReward(
                    uniqueId,
                    adInfo.platformCode,
                    adInfo.responseCode ?: 0,
                    0,
                    "",
                    adInfo.platform!!.platformCode,
                    adInfo.platformAppId ?: "",
                    0,
                    formattedError.toInt(),
                    SystemClock.elapsedRealtime() - requestStartTime,
                    null,
                    ""
            )
        } else {
            AppContext.clusterConfig.adTrackListener?.onAdReward(
                    uniqueId,
                    adInfo.platformCode,
                    adInfo.responseCode ?: 0,
                    adInfo.platform!!.platformCode,
                    adInfo.platformAppId ?: "",
                    0,
                    "",
                    0,
                    formattedError.toInt(),
                    SystemClock.elapsedRealtime() - requestStartTime,
                    null,
                    ""
            )
        }
    }

    /** 请求广告：平台子类在 load 或 loadAd 中向 SDK 发起请求 */
    open fun load() {
        loadAd()
    }

    open fun loadAd() {
        preload()
    }

    open fun preload() {
        request()
        getClusterConfig()
    }

    open fun doShow(
            activity: Activity,
            parentView: ViewGroup,
            flyweightShowCallback: AdEventListener?
    ) {
    }

    @CallSuper
    override fun show(
            activity: Activity,
            parentView: ViewGroup,
            flyweightShowCallback: AdEventListener?
    ) {
        flyweightShowCallback?.let { showCallbacks.add(flyweightShowCallback) }
        if (!activity.isFinishing && !activity.isDestroyed) {
            currentState = 3
            Logger.logger(StringDecoder.decode("", ""))
                .log(
                    StringDecoder.decode("", "") + this
                            + StringDecoder.decode("", "") + uniqueId
                )
            doShow(activity, parentView, flyweightShowCallback)
        } else {
            Logger.logger(StringDecoder.decode("", ""))
                .log(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + hashCode()
                )
            onShowFailure(InvalidActivityError())
        }
        if (adInfo.responseCode == 200 || adInfo.responseCode == 300 || adInfo.responseCode == 400) {
            if (AppContext.context is Application) {
                (AppContext.context as Application).registerActivityLifecycleCallbacks(reporter)
            }
        }
    }

    /** 广告加载成功：获取价格，和缓存对象回掉 */
    open fun onLoadSuccess(
            platformId: Int,
            adId: String,
            price: String,
            contentMap: Map<*, *>? = null,
            requestId: String? = null
    ) {
        this.price = (price.toDoubleOrNull() ?: 0.0).toInt()
        currentState = 2
        responseTime = SystemClock.elapsedRealtime()
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "")
                        + adInfo.platformCode
                        + StringDecoder.decode("", "")
                        + this.price
                        + StringDecoder.decode("", "")
                        + platformId
                        + StringDecoder.decode("", "")
                        + adId
                        + StringDecoder.decode("", "")
                        + (responseTime - requestStartTime)
                        + StringDecoder.decode("", "")
                        + this
                        + StringDecoder.decode("", "")
                        + uniqueId
            )
        AppContext.clusterConfig.adTrackListener?.onAdReward(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                platformId,
                adId,
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                this.price,
                1,
                responseTime - requestStartTime,
                contentMap,
                requestId ?: ""
        )
        loadCallbacks.forEach {
            it.onLoaded()
        }
        loadCallbacks.clear()
    }

    open fun onLoadSuccessNoId(
        price: String,
        contentMap: Map<*, *>? = null,
        requestId: String? = null
    ){
        if (isPlatformEnabled()){
            onLoadSuccess(0,"",price,contentMap,requestId)
        }else{
            onLoadSuccess(adInfo.platform!!.platformCode,adInfo.platformAppId?:"",price,contentMap,requestId)
        }
    }

    fun isPlatformEnabled(): Boolean {
        return adInfo.platform!!.run {
            PlatformRules.isEnabled(platformCode)
        }
    }

    fun addLoadCallback(flyweightLoadCallback: AdLoadCallback) {
        loadCallbacks.add(flyweightLoadCallback)
    }

    fun addShowCallback(flyweightShowCallback: AdEventListener) {
        showCallbacks.add(flyweightShowCallback)
    }

    override fun currentState(): Int {
        return currentState
    }

    fun getState(): Int {
        return currentState
    }

    open fun getPrice(): Int {
        return price
    }

    fun getUniqueId(): String {
        return uniqueId
    }

    fun getInfo(): AdInfo {
        return adInfo
    }

    open fun reportRender(
        platformId: Int?,
        platformAdId: String?,
        price: String?,
        requestId: String? = null
    ) {
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "")
                        + this
                        + StringDecoder.decode("", "")
                        + currentState
                        + StringDecoder.decode("", "")
                        + uniqueId
            )
        showCallbacks.forEach {
            it.onAdClicked()
        }
        if (isPlatformEnabled()) {
            AppContext.clusterConfig.adTrackListener?.onAdPlayStart(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                platformId ?: 0,
                platformAdId ?: "",
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                price?.toDoubleOrNull()?.toInt() ?: 0,
                0L,
                requestId ?: ""
            )
        }else  {
            AppContext.clusterConfig.adTrackListener?.onAdPlayStart(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0,
                "",
                price?.toDoubleOrNull()?.toInt() ?: 0,
                0L,
                requestId ?: ""
            )
        }
    }

    fun reportRenderByPlatform(requestId: String? = null) {
        val platform = adInfo.platform
        reportRender(
            platform?.platformCode,
            adInfo.platformAppId,
            StringDecoder.decode("", ""),
            requestId
        )
    }

    fun reportRenderWithPrice(price: String, requestId: String? = null) {
        val platform = adInfo.platform
        reportRender(platform?.platformCode, adInfo.platformAppId, price, requestId)
    }

    fun reportShow(
        platformId: Int?,
        platformAdId: String?,
        price: String?,
        requestId: String? = null
    ) {
        if (platformId != null) {
            this.platformId = platformId
        }
        if (!platformAdId.isNullOrEmpty()) {
            this.platformAdId = platformAdId
        }
        currentState = 4
        renderTime = SystemClock.elapsedRealtime()
        AdSdk.onAdShown(adInfo)
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "")
                        + this
                        + StringDecoder.decode("", "")
                        + adInfo.platformCode
                        + StringDecoder.decode("", "")
                        + (renderTime - responseTime)
                        + StringDecoder.decode("", "")
                        + platformId
                        + StringDecoder.decode("", "")
                        + platformAdId
                        + StringDecoder.decode("", "")
                        + price
                        + StringDecoder.decode("", "")
                        + uniqueId
            )
        showCallbacks.forEach {
            it.onAdShow()
        }
        // 仅这些响应码读取前台时长，其余为0
        val foregroundMillis =
            if (adInfo.responseCode == 200 || adInfo.responseCode == 300 || adInfo.responseCode == 400) {
                reporter.foregroundMillis
            } else {
                0L
            }
        this.price = price?.toDoubleOrNull()?.toInt() ?: 0
        this.requestId = requestId
        if (isPlatformEnabled()) {
            AppContext.clusterConfig.adTrackListener?.onAdClose(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                platformId!!,
                platformAdId ?: "",
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                this.price,
                1,
                renderTime - responseTime,
                foregroundMillis,
                reporter.currentActivity,
                requestId ?: ""
            )
        } else {
            AppContext.clusterConfig.adTrackListener?.onAdClose(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                adInfo.platform?.platformCode ?: 0,
                adInfo.platformAppId ?: "",
                0,
                "",
                this.price,
                1,
                renderTime - responseTime,
                foregroundMillis,
                reporter.currentActivity,
                requestId ?: ""
            )
        }
    }

    fun reportShowByPlatform(requestId: String? = null) {
        val platform = adInfo.platform
        reportShow(
            platform?.platformCode,
            adInfo.platformAppId,
            StringDecoder.decode("", ""),
            requestId
        )
    }

    fun reportShowWithPrice(price: String, requestId: String? = null) {
        val platform = adInfo.platform
        reportShow(platform?.platformCode, adInfo.platformAppId, price, requestId)
    }

    /** 加载成功（价格与回传参数） */
    fun reportEvent(price: String, contentMap: Map<*, *>? = null) {
        onLoadSuccessNoId(price, contentMap)
    }

    fun reportLoad(price: String, contentMap: Map<*, *>? = null) {
        onLoadSuccessNoId(price, contentMap)
    }

    fun reportClick(price: String? = null) {
        reportRenderWithPrice(price ?: "0")
    }

    fun reportShow(price: String) {
        reportShowWithPrice(price)
    }

    fun reportExpose() {
        reportShowWithPrice("0")
    }

    fun reportExposure() {
        reportShowWithPrice("0")
    }

    /** 关闭：展示结束 */
    fun reportClose() {
        reportPlayComplete()
    }

    fun reportError(errorCode: Int?, errorMessage: String?) {
        reportLoadError(errorCode, errorMessage)
    }

    fun onLoadFailure(errorCode: Int?, errorMessage: String?) {
        reportLoadError(errorCode, errorMessage)
    }

    fun onLoadError(errorCode: Int?, errorMessage: String?) = reportLoadError(errorCode, errorMessage)

    fun onLoadFailed(adError: ApiError) = onLoadError(adError)

    fun onLoadFailed(errorCode: Int?, errorMessage: String?) = reportLoadError(errorCode, errorMessage)

    fun notifyError(errorCode: Int?, errorMessage: String?) = reportLoadError(errorCode, errorMessage)

    fun reportLoadFailure(errorCode: Int?, errorMessage: String?) = reportLoadError(errorCode, errorMessage)

    /** 点击（平台、平台广告位、价格） */
    fun reportClick(platformId: Int?, platformAdId: String?, price: String?) = reportRender(platformId, platformAdId, price)

    fun reportAdFailed(errorCode: Int?, errorMessage: String?) = reportLoadError(errorCode, errorMessage)

    val status: Int get() = currentState

    /** 上报广告失败 */
    fun reportLoadError(errorCode: Int?, errorMessage: String?) {
        onLoadError(ApiError(errorCode ?: 0, errorMessage))
    }

    /** 上报广告失败 */
    fun onShowError(errorCode: Int?, errorMessage: String?) {
        onShowFailure(ApiError(errorCode ?: 0, errorMessage))
    }

    fun onShowFailure(adError: ApiError) {
        currentState = 5
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "")
                        + hashCode()
                        + StringDecoder.decode("", "")
                        + (SystemClock.elapsedRealtime() - responseTime)
                        + StringDecoder.decode("", "")
                        + adError
                        + StringDecoder.decode("", "")
                        + uniqueId
            )
        showCallbacks.forEach {
            it.onAdError(adError)
        }
        if (isPlatformEnabled()) {
            AppContext.clusterConfig.adTrackListener?.onAdClose(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                0,
                "",
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0,
                PlatformCodes.AD_RENDER_FAILURE.status,
                renderTime - responseTime,
                0L,
                null,
                ""
            )
        } else {
            AppContext.clusterConfig.adTrackListener?.onAdClose(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0,
                "",
                0,
                PlatformCodes.AD_RENDER_FAILURE.status,
                renderTime - responseTime,
                0L,
                null,
                ""
            )
        }
    }

    fun setState(state: Int) {
        this.currentState = state
    }

    @CallSuper
    override fun destroy() {
        currentState = 6
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "") + this
                        + StringDecoder.decode("", "") + uniqueId
            )

        if (AppContext.context is Application) {
            (AppContext.context as Application).unregisterActivityLifecycleCallbacks(reporter)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onActivityStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onActivityResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        if (this !is AdCloseable && currentState == 3) {
            currentState = 2
        } else {
            destroy()
        }
    }

    override fun getCreateTime(): Long {
        return createTime
    }

    fun reportBidResult(
            platformId: Int,
            platformAdId: String,
            price: Int,
            code0: Int,
            code1: Int,
            fullMessage: String
    ) {
        AppContext.clusterConfig.adTrackListener?.onAdLoadFail(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                platformId,
                platformAdId,
                price,
                code0,
                code1,
                fullMessage
        )
    }

    fun reportPlayComplete() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (AppContext.context is Application) {
            (AppContext.context as Application).unregisterActivityLifecycleCallbacks(reporter)
        }
        Logger.logger(StringDecoder.decode("", ""))
            .log(
                StringDecoder.decode("", "")
                        + this
                        + StringDecoder.decode("", "")
                        + (elapsedRealtime - renderTime)
                        + StringDecoder.decode("", "")
                        + currentState
                        + StringDecoder.decode("", "")
                        + uniqueId
            )
        showCallbacks.forEach {
            it.onAdReported(
                uniqueId,
                adInfo.platformCode,
                platformId,
                platformAdId,
                price.toLong(),
                reporter.foregroundMillis,
                requestId ?: ""
            )
        }
        if (isPlatformEnabled()) {
            AppContext.clusterConfig.adTrackListener?.onAdPlayComplete(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                0,
                "",
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0,
                0L,
                requestId?:""
            )
        }else {
            AppContext.clusterConfig.adTrackListener?.onAdPlayComplete(
                uniqueId,
                adInfo.platformCode,
                adInfo.responseCode ?: 0,
                adInfo.platform!!.platformCode,
                adInfo.platformAppId ?: "",
                0,
                "",
                0,
                0L,
                requestId?:""
            )
        }

    }

    /** 获取对象（含父类）中第一个指定类型的属性值 **/
    inline fun <reified T> findFieldValue(from: Any): T? {
        val fields = listFields(from)
        for (field in fields) {
            field.isAccessible = true
            try {
                val fieldValue = field.get(from)
                if (fieldValue is T) {
                    return fieldValue
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun listFields(from: Any): List<Field> {
        var cls: Class<*>? = from.javaClass
        val fields = ArrayList<Field>()
        while (cls != null) {
            for (field in cls.declaredFields) {
                fields.add(field)
            }
            cls = cls.superclass
        }
        return fields
    }

    companion object {
        @JvmStatic
        fun reportClick(ad: BaseAdFlyweight, platformId: Int?, platformAdId: String?, price: String?) = ad.reportClick(platformId, platformAdId, price)

        @JvmStatic
        fun reportShow(ad: BaseAdFlyweight, platformId: Int?, platformAdId: String?, price: String?) = ad.reportShow(platformId, platformAdId, price)

        @JvmStatic
        fun reportLoaded(ad: BaseAdFlyweight, price: String) = ad.onLoadSuccessNoId(price)

        @JvmStatic
        fun reportExposed(ad: BaseAdFlyweight, price: String) = ad.reportShowWithPrice(price)

        @JvmStatic
        fun reportClicked(ad: BaseAdFlyweight, price: String) = ad.reportRenderWithPrice(price)
    }
}

/** 点击、展示上报（平台、平台广告位、价格） */
fun reportAdClick(ad: BaseAdFlyweight, platformId: Int?, platformAdId: String?, price: String?) = ad.reportRender(platformId, platformAdId, price)

fun reportAdShow(ad: BaseAdFlyweight, platformId: Int?, platformAdId: String?, price: String?) = ad.reportShow(platformId, platformAdId, price)

fun reportClick(ad: BaseAdFlyweight, platformId: Int?, platformAdId: String?, price: String?) = ad.reportClick(platformId, platformAdId, price)

fun reportShow(ad: BaseAdFlyweight, platformId: Int?, platformAdId: String?, price: String?) = ad.reportShow(platformId, platformAdId, price)
