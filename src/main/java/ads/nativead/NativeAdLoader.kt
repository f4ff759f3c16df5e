package ads.nativead

import ad.gather.config.AppContext
import ads.mediation.mapNetworkSlotId
import ads.mediation.mapNetworkUnitId
import app.util.AdLoader
import app.util.AdPlatformInfo
import app.util.ExpressFeedListener
import app.util.FeedPositionListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import app.log.Logger as AdLogger

class NativeAdLoader(
    private val adPositionList: List<Int>,
    val onOtherAdRenderCallback: FeedPositionListener,
    private val onOtherAdEventListener: ExpressFeedListener
) : AdLoader, ATNativeNetworkListener {

    private val placementId = ""
    private var nativeAd: NativeAd? = null
    private val atNativeLazy = lazy {
        val appContext = AppContext
        val atNative =
            ATNative(appContext.getContext(), placementId, this@NativeAdLoader)
        val localWidth =
            appContext.getScreenWidth()
                .toFloat() - appContext.dpToPx(
                32.0f - 4.0f
        )
        atNative.setLocalExtra(
            HashMap<String, Any>().apply {
                put(
                    StringTable.StringLookup.decode(
                        "",
                        ""
                    ), localWidth
                )
                put(
                    StringTable.StringLookup.decode(
                        "",
                        ""
                    ), 0
                )
                put(
                    StringTable.StringLookup.decode(
                        "",
                        ""
                    ), -2
                )
            }
        )
        atNative
    }
    val atNative: ATNative by atNativeLazy
    private val adViewLazy = lazy { ATNativeAdView(AppContext.getContext()) }
    val adView: ATNativeAdView
        get() = adViewLazy.value

    // Maps a mediated network name to its registered network id, 0 if unknown
    fun networkNameToId(networkName: String): Int {
        val id = when (networkName) {
            StringTable.StringLookup.decode(
                "",
                ""
            ) -> PlacementRegistry.Registry.getAdapter(1)
            StringTable.StringLookup.decode(
                "",
                ""
            ) -> PlacementRegistry.Registry.getAdapter(7)
            StringTable.StringLookup.decode(
                "",
                ""
            ) -> PlacementRegistry.Registry.getAdapter(5)
            StringTable.StringLookup.decode(
                "",
                ""
            ) -> PlacementRegistry.Registry.getAdapter(2)
            StringTable.StringLookup.decode(
                "",
                ""
            ) -> PlacementRegistry.Registry.getAdapter(3)
            StringTable.StringLookup.decode(
                "",
                ""
            ) -> PlacementRegistry.Registry.getAdapter(6)
            else -> null
        }
        return id?.networkId ?: 0
    }
    override fun destroy() {
        nativeAd?.destory()
    }

    override fun loadAd() {
        atNative.makeAdRequest()
    }



    inner class NativeAdEventListener(val expressFeed: ExpressFeed) : ATNativeEventListener {

        override fun onAdImpressed(nativeAdView: ATNativeAdView?, adInfo: ATAdInfo) {
            AdLogger.log(
                StringTable.StringLookup.decode(
                    "",
                    ""
                )
            )
            AdLogger.log(
                StringTable.StringLookup.decode(
                    "",
                    ""
                ) + adInfo.getEcpm()
            )
            val slotId =
                if (adInfo.getNetworkFirmId() == 46)
                    networkNameToId(
                        adInfo.getExtInfoMap().get(
                            StringTable.StringLookup.decode(
                                "",
                                ""
                            )
                        ).toString()
                    )
                else {
                    mapNetworkSlotId(adInfo)
                }

            val networkPlacementId =
                if (adInfo.getNetworkFirmId() == 46)
                    adInfo.getExtInfoMap().get(
                        StringTable.StringLookup.decode(
                            "",
                            ""
                        )
                    ).toString()
                else {
                    adInfo.getNetworkPlacementId()
                }

            expressFeed.setTrackInfo(
                AdPlatformInfo(
                    slotId,
                    adInfo.mapNetworkUnitId(),
                    networkPlacementId,
                    PlacementRegistry.Registry.getAdapter(1002)?.networkId!!,
                    "",
                    0
                ))
            onOtherAdEventListener.onAdShow(expressFeed)
        }

        override fun onAdClicked(nativeAdView: ATNativeAdView?, adInfo: ATAdInfo) {
            AdLogger.log(
                StringTable.StringLookup.decode(
                    "",
                    ""
                )
            )
            val slotId =
                if (adInfo.getNetworkFirmId() == 46)
                    networkNameToId(
                        adInfo.getExtInfoMap().get(
                            StringTable.StringLookup.decode(
                                "",
                                ""
                            )
                        ).toString()
                    )
                else {
                    mapNetworkSlotId(adInfo)
                }
            val networkPlacementId =
                if (adInfo.getNetworkFirmId() == 46)
                    adInfo.getExtInfoMap().get(
                        StringTable.StringLookup.decode(
                            "",
                            ""
                        )
                    ).toString()
                else {
                    adInfo.getNetworkPlacementId()
                }
            expressFeed.setTrackInfo(
                AdPlatformInfo(
                    slotId,
                    adInfo.mapNetworkUnitId(),
                    networkPlacementId,
                    PlacementRegistry.Registry.getAdapter(1002)?.networkId!!,
                    "",
                    0
                ))
            onOtherAdEventListener.onAdClick(expressFeed)
        }

        override fun onAdVideoStart(nativeAdView: ATNativeAdView?) {
            AdLogger.log(
                StringTable.StringLookup.decode(
                    "",
                    ""
                )
            )
        }

        override fun onAdVideoEnd(nativeAdView: ATNativeAdView?) {
            AdLogger.log(
                StringTable.StringLookup.decode(
                    "",
                    ""
                )
            )
        }

        override fun onAdVideoProgress(nativeAdView: ATNativeAdView?, progress: Int) {

        }
    }

    override fun onNativeAdLoaded() {
        nativeAd = atNative.getNativeAd()
        val expressFeed = ExpressFeed(nativeAd, adView)
        nativeAd?.setNativeEventListener(NativeAdEventListener(expressFeed))
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(p: ATNativeAdView?, p1: ATAdInfo?) {}
        })
        nativeAd?.renderAdContainer(adView, null)
        nativeAd?.prepare(adView, null)

        onOtherAdRenderCallback.onFeedPosition(adPositionList[0], expressFeed)
    }

    override fun onNativeAdLoadFail(adError: AdError) {
        AdLogger.log(
            StringTable.StringLookup.decode(
                "",
                ""
            ) + adError
        )
    }
}
