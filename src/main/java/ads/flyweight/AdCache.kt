package ads.flyweight

import ad.gather.config.AdSdk
import ad.gather.config.AdWorkshop as AbsAdLoader
import ad.gather.config.AppContext
import ad.gather.config.LogBuilder
import ads.errors.ApiError
import ads.errors.ApiError7001
import ads.errors.ApiError7002
import ads.errors.ApiError7003
import android.os.SystemClock
import app.text.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.log.Logger as DebugLogger
import ads.flyweight.AdErrorFlyweight as ErrorFlyweight

class AdCache {
    private val ads: ConcurrentHashMap<String, AdFlyweight?> = ConcurrentHashMap()

    init {
        val mutex = Mutex()
        // 定期清理过期的缓存广告
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    delay(CLEANUP_INTERVAL_MS)
                    while (true) {
                        val iterator = ads.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            val adFlyweight = entry.value
                            if (shouldEvict(adFlyweight)) {
                                iterator.remove()
                            }
                        }
                        delay(CLEANUP_INTERVAL_MS)
                    }
                }
            }
        }
    }

    private fun shouldEvict(adFlyweight: AdFlyweight?): Boolean {
        if (adFlyweight != null &&
            SystemClock.elapsedRealtime() - adFlyweight.getLoadTime() < MAX_AGE_MS &&
            (adFlyweight !is BaseAdFlyweight || adFlyweight.clusterConfigOrNull !in arrayOf(3, 4, 5, 6))
        ) {
            return false
        }
        // 只有超时或被强制销毁的广告才需要销毁
        if (adFlyweight != null && SystemClock.elapsedRealtime() - adFlyweight.getLoadTime() >= MAX_AGE_MS ||
            adFlyweight is BaseAdFlyweight && adFlyweight.clusterConfigOrNull == 5
        ) {

            DebugLogger.withTag(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .info(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adFlyweight + StringDecoder.decode(
                        "",
                        ""
                    ) + adFlyweight?.clusterConfigOrNull
                )
            adFlyweight?.destroy()
        }
        return true
    }


    private fun obtainAd(adInfo: AdInfo): AdFlyweight? {
        // 使用 platformAdId 作为缓存键
        val key = adInfo.platformAdId + "_" + adInfo.width + "_" + adInfo.height
        if (!ads.containsKey(key)) {
            val loader: AbsAdLoader? =
                AdSdk.getAdWorkshop(adInfo.platform?.platformCode ?: 0)
            if (loader == null) {
                DebugLogger.withTag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                    .error(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + (adInfo.platform?.platformCode)
                    )
                ads[key] = ErrorFlyweight(ApiError7001())
            } else {
                if (!loader.isShown || !loader.isShown) {
                    loader.initialize(AppContext.context)
                }
                DebugLogger.withTag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                    .debug(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + loader::class.simpleName
                    )
                val adFlyweight = loader.selectAdapter(adInfo)

                if (adFlyweight == null) {
                    DebugLogger.withTag(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                        .error(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + adInfo.name
                        )
                    ads[key] = ErrorFlyweight(ApiError7002())
                } else {
                    ads[key] = adFlyweight
                    DebugLogger.withTag(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                        .debug(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + adFlyweight::class.simpleName + StringDecoder.decode(
                                "",
                                ""
                            ) + adInfo
                        )
                }
            }
        }
        return ads[key]
    }

    fun priceOf(platformAdId: String?, adWidth: Int, adHeight: Int): Int? {
        val adFlyweight = ads[platformAdId + "_" + adWidth + "_" + adHeight]
        return if (adFlyweight is BaseAdFlyweight) {
            adFlyweight.getPrice()
        } else {
            null
        }
    }

    fun isReady(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val adFlyweight = ads[platformAdId + "_" + adWidth + "_" + adHeight]
        return adFlyweight != null && adFlyweight.clusterConfigOrNull == 2
    }

    fun isLoading(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val adFlyweight = ads[platformAdId + "_" + adWidth + "_" + adHeight]
        return adFlyweight != null && adFlyweight.clusterConfigOrNull == 1
    }


    fun fetchAd(
        adTrackData: AdTrackData,
        flyweightCallback: AdReadyListener?,
        adWidth: Int,
        adHeight: Int
    ): AdFlyweight? {
        val adInfo = AdInfo(
            adTrackData.appId,
            adTrackData.priorityText?.toInt(),
            adTrackData.platformAppInfo,
            adTrackData.platformAdId,
            adWidth,
            adHeight
        )
        val flyweight = obtainAd(adInfo)
        if (flyweight == null) {
            if (flyweightCallback != null) {
                flyweightCallback.onReady(ErrorFlyweight(ApiError7003()))
            }
        } else if (flyweight is BaseAdFlyweight) {
            flyweight.addLoadCallback(object : AdLoadCallback {
                override fun onLoaded() {
                    // 广告加载完成
                    flyweightCallback?.onReady(flyweight)
                }

                override fun onError(adError: ApiError) {
                    // 广告加载错误
                    flyweightCallback?.onReady(ErrorFlyweight(adError))
                }
            })
            flyweight.load()
        } else if (flyweightCallback != null) {
            flyweightCallback.onReady(flyweight)
        }
        ads[adTrackData.platformAdId + "_" + adWidth + "_" + adHeight] = flyweight
        return flyweight
    }

    // 检查缓存或者获取广告
    fun showAd(
        adTrackData: AdTrackData,
        adFlyweightCallback: AdReadyListener,
        adWidth: Int,
        adHeight: Int
    ) {
        val key = adTrackData.platformAdId + "_" + adWidth + "_" + adHeight
        if (shouldEvict(ads[key])) {
            ads.remove(key)
        }
        val flyweight = ads[key]
        if (flyweight == null) {
            DebugLogger.withTag(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .debug(
                    LogBuilder.concat(
                        "",
                        "",
                        StringBuilder(),
                        key
                    )
                )
            // 缓存中没有广告，立即获取并显示
            fetchAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
        } else if (flyweight is BaseAdFlyweight) {
            DebugLogger.withTag(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .debug(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + key + StringDecoder.decode(
                        "",
                        ""
                    ) + flyweight.clusterConfigOrNull
                )
            when (flyweight.clusterConfigOrNull) {
                0 -> {
                    // 注册回调后开始加载
                    flyweight.addLoadCallback(object : AdLoadCallback {
                        override fun onLoaded() {
                            // 广告加载完成
                            adFlyweightCallback.onReady(flyweight)
                        }

                        override fun onError(adError: ApiError) {
                            // 广告加载错误
                            adFlyweightCallback.onReady(ErrorFlyweight(adError))
                        }
                    })
                    flyweight.load()
                }

                1 -> {
                    flyweight.addLoadCallback(object : AdLoadCallback {
                        override fun onLoaded() {
                            // 广告加载完成
                            adFlyweightCallback.onReady(flyweight)
                        }

                        override fun onError(adError: ApiError) {
                            // 广告加载错误
                            adFlyweightCallback.onReady(ErrorFlyweight(adError))
                        }
                    })
                }

                2 -> {
                    // 告诉他可以显示了
                    adFlyweightCallback.onReady(flyweight)
                    return
                }

                3, 4 -> {
                    ads.remove(key)
                    fetchAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }

                5, 6 -> {
                    ads.remove(key)
                    fetchAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }

                else -> return
            }
        } else {
            DebugLogger.withTag(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .error(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + key + StringDecoder.decode(
                        "",
                        ""
                    ) + flyweight
                )
            adFlyweightCallback.onReady(flyweight)
        }
    }

    companion object {
        const val MAX_AGE_MS = 50 * 60 * 1000L // 最大生命周期: 50分钟
        const val CLEANUP_INTERVAL_MS = 30 * 1000L // 清理间隔: 30秒

        @JvmStatic
        val instance: AdCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdCache()
        }

    }
}
