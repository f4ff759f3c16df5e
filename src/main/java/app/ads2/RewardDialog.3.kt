package app.ads2

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.coin.dialog.AdsBlocker
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.launch
import app.log.Logger
import tags.Tags as LogTarget
import app.text.StringDecoder

class RewardDialog {

    class AdDisplayListener(
        private val slotId: Int,
        private val dialog: RewardDialog
    ) : AdLoadListener {
        override fun onAdFailed() {
            dialog.viewModel.dismissAllowingStateLoss()
            Logger.log("gL6T2YqIh9jeg/O5gJyBioyW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogTarget)
            dialog.binding.rewardButton.isClickable = true
        }

        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.reportLoad(
                StringDecoder.decode(
                    StringBuilder(),
                    "",
                    ""
                )
            )
            AdSlotManager.getInstance().setSlotSize(slotId)
            dialog.lifecycleScope.launch {
                val activity = ActivityTracker.getInstance().activity ?: return@launch
                adFlyweight.show(
                    activity,
                    dialog.binding.adLayout,
                    object : AdEventListener {
                        override fun onAdError(adError: ApiError) {
                            dialog.viewModel.dismissAllowingStateLoss()
                            Logger.log(
                                "gL6T2YqIh9jeg/O5gJyBioyW\n",
                                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                LogTarget
                            )
                            dialog.binding.rewardButton.isClickable = true
                        }

                        override fun onAdLoaded() {
                            dialog.viewModel.dismissAllowingStateLoss()
                            dialog.markAgreed()
                            Analytics.reportEvent(
                                StringDecoder.decode(
                                    StringBuilder(),
                                    "",
                                    ""
                                )
                            )

                            dialog.lifecycleScope.launch {
                                AdSlotManager.getInstance().setSlotSize(
                                    1040,
                                    activity.resources.getDimension(R.dimen.HH3kkkkk297).toInt()
                                )
                            }
                        }

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            Analytics.reportImpression(
                                StringDecoder.decode(
                                    StringBuilder(),
                                    "",
                                    ""
                                )
                            )
                            if (AdsBlocker.isBlocked()) return

                            Analytics.reportRequest(
                                StringDecoder.decode(
                                    StringBuilder(),
                                    "",
                                    ""
                                )
                            )
                            // Load a follow-up ad for the same slot into the dialog's layout
                            AdSlotManager.getInstance().loadAd(
                                this@AdDisplayListener.slotId,
                                listener = object : AdLoadListener {
                                    override fun onAdFailed() {

                                    }

                                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                        AdSlotManager.getInstance().setSlotSize(1020)

                                        Analytics.reportLoad(
                                            StringDecoder.decode(
                                                StringBuilder(),
                                                "",
                                                ""
                                            )
                                        )

                                        val activity = ActivityTracker.getInstance().activity ?: return
                                        adFlyweight.show(
                                            activity,
                                            dialog.binding.adLayout,
                                            object : AdEventListener {
                                                override fun onAdError(adError: ApiError) {

                                                }

                                                override fun onAdLoaded() {
                                                    Analytics.reportEvent(
                                                        StringDecoder.decode(
                                                            StringBuilder(),
                                                            "",
                                                            ""
                                                        )
                                                    )
                                                }

                                                override fun onAdReported(
                                                    uuid: String,
                                                    slotId: Int,
                                                    platformId: Int,
                                                    adId: String,
                                                    price: Long,
                                                    adActivityTime: Long,
                                                    requestId: String
                                                ) {
                                                    Analytics.reportImpression(
                                                        StringDecoder.decode(
                                                            StringBuilder(),
                                                            "",
                                                            ""
                                                        )
                                                    )
                                                    FirstTaskStore.lastAdEvent =
                                                        AdEvent(
                                                            uuid,
                                                            slotId,
                                                            platformId,
                                                            adId,
                                                            price,
                                                            adActivityTime
                                                        )

                                                }

                                                override fun onAdClicked() {
                                                    Analytics.reportEvent(
                                                        StringDecoder.decode(
                                                            StringBuilder(),
                                                            "",
                                                            ""
                                                        )
                                                    )
                                                }
                                            }
                                        )
                                    }
                                },
                                scope = dialog.lifecycleScope
                            )
                        }

                        override fun onAdClicked() {
                            Analytics.reportClick(
                                StringDecoder.decode(
                                    StringBuilder(),
                                    "",
                                    ""
                                )
                            )
                        }


                    }
                )
            }
        }
    }
}
