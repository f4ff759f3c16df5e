package app.ads2

import ads.errors.AdErrorTypes
import ads.flyweight.AdFlyweight
import ads.flyweight.AdLoader
import androidx.lifecycle.lifecycleScope
import app.ads.AdEvents
import app.ads.data.AdEvent
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.coin.dialog.AdsBlocker
import ad.gather.config.AppContext
import app.text.StringDecoder.decodeString
import com.b.w.mobile.ui.core.Dialogs
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import message.showMessage

class RewardDialog : BaseFullScreenDialog(false) {

    private suspend fun showAdAfterDelay(ad: AdFlyweight,internalSlot: Int) {
        delay(1000)
        // 延迟1秒后在当前Activity中展示广告
        ActivityTracker.instance.current().currentActivity?.let { activity ->
            ad.show2(activity, bindingOf(this).adContainer,object :AdLoader.AdEventListener{
                override fun onAdClicked() {
                    Analytics.instance.reportEventE(appendDecoded(StringBuilder(), "",
                        ""))
                }

                override fun onAdError(adError: AdErrorTypes.ApiError) {
                    viewModelOf(this@RewardDialog).dismissAllowingStateLoss()
                    showMessage("",
                        "", AppContext.instance)
                    bindingOf(this@RewardDialog).actionButton.isClickable = true
                }

                override fun onAdLoaded() {
                    viewModelOf(this@RewardDialog).dismissAllowingStateLoss()
                    markAgreed()
                    Analytics.instance.reportEventA(appendDecoded(StringBuilder(), "",
                        ""))
                    lifecycleScope.launch {
                        //预加载广告位
                        AdEvents.AdSlotManager.getManager()
                            .preload(1040, activity.resources.getDimension(R.dimen.ad_width).toInt())

                        // 指定用户等级不再展示后续广告
                        if (Dialogs.userLevel == decodeString("",
                                ""))
                            return@launch
                        delay(5000)
                        if (AdsBlocker.isBlocked().not()) {
                            Analytics.instance.reportEventF(appendDecoded(StringBuilder(), "",
                                ""))
                            AdEvents.AdSlotManager.getManager()
                                .loadAd(
                                    slotID = internalSlot,
                                    listener = object : AdEvents.AdLoadListener {
                                        override fun onAdLoaded(ad: AdFlyweight){
                                            //预加载广告位
                                            AdEvents.AdSlotManager.getManager().preload(1020)
                                            Analytics.instance.reportEventD(appendDecoded(StringBuilder(), "",
                                                ""))
                                            //展示广告
                                            ActivityTracker.instance.current().currentActivity?.let { activity ->
                                                ad.show2(activity, bindingOf(this@RewardDialog).adContainer,object :AdLoader.AdEventListener{
                                                    override fun onAdClicked() {
                                                        Analytics.instance.reportEventA(appendDecoded(StringBuilder(), "",
                                                            ""))
                                                    }

                                                    override fun onAdError(adError: AdErrorTypes.ApiError) {
                                                    }

                                                    override fun onAdLoaded() {
                                                        Analytics.instance.reportEventA(appendDecoded(StringBuilder(), "",
                                                            ""))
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
                                                        Analytics.instance.reportEventB(appendDecoded(StringBuilder(), "",
                                                            ""))
                                                    }
                                                })
                                            }
                                        }
                                        override fun onAdFailed() {
                                        }

                                    }, lifecycleScope = this@RewardDialog.lifecycleScope
                                )
                        }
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
                    Analytics.instance.reportEventB(appendDecoded(StringBuilder(), "",
                        ""))
                    // 记录本次展示信息
                    FirstTaskStore.pendingEvent = AdEvent(
                        uuid,
                        slotId,
                        platformId,
                        adId,
                        price,
                        adActivityTime
                    )
                }

            })
        }
    }

}
