package app.ads2

import android.animation.Animator
import android.animation.ObjectAnimator
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.AdTrace
import app.ads.AdLoadListener
import ads.prefs.AnalyticsTracker
import ads.prefs.AdContainer as TaskRepository
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.databinding.DialogCountdownBinding
import com.b.w.mobile.ui.core.DialogProvider
import app.util.setGone
import app.util.setVisible
import kotlinx.coroutines.delay
import app.text.StringDecoder
import admanager.AdManager
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.coin.dialog.AdsBlocker
import com.b.w.mobile.ui.core.R
import app.ads.data.AdEvent
import kotlinx.coroutines.launch
import app.log.Logger
import tasks.ServerTaskManager
import app.toast.Toaster

internal class CountdownDialogFragment :
    BaseBindingDialogFragment<DialogCountdownBinding>({ DialogProvider.newDialog() }) {

    class AnimatorSyncListener(
        private val amA: ObjectAnimator,
        private val amB: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            amA.start()
            amB.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class AnimatorPairListener(
        private val amC: ObjectAnimator,
        private val amD: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            amC.start()
            amD.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class AnimatorChainListener(
        private val amE: ObjectAnimator,
        private val amF: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            amE.start()
            amF.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private suspend fun openAnimationSequence(
        openPullAnim: ObjectAnimator,
        openAlphaAnim: ObjectAnimator,
        bottomAlphaAnim: ObjectAnimator,
    ) {
        delay(100)
        binding.closedStateView.setGone()
        binding.openStateView.setVisible()
        binding.openStateBackground.setVisible()
        binding.openStateContent.setVisible()
        binding.bottomPanel.setVisible()
        delay(50)
        openPullAnim.start()
        openAlphaAnim.start()
        delay(50)
        bottomAlphaAnim.start()
    }

    private suspend fun delayedCloseCoroutine() {
        delay(200)
        binding.countdownView.startCountdown()
    }

    private fun requestAdCoroutine() {
        AnalyticsTracker.request(TaskRepository.AD_REQUEST, true, false)
    }

    private class AdLoadCallback(private val f: CountdownDialogFragment) : AdLoadListener {
        override fun onAdFailed() {}
        override fun onAdLoaded(flyweight: AdFlyweight) {
            Analytics.trackLoaded(
                StringDecoder.decode(
                    "",
                    "",
                )
            )
            ActivityTracker.instance.currentActivity?.let { activity ->
                flyweight.show2(
                    activity,
                    f.binding.adContainer,
                    object : AdEventListener {
                        override fun onAdShown() {
                            Analytics.trackClosed(
                                StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                        }
                        override fun onAdClicked() {}
                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            AdTrace.log(
                                "", "", uuid,
                                "", "", adId,
                                "", "", requestId
                            )
                            Analytics.trackRevenue(
                                StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                        }
                        override fun onAdError(apiError: ApiError) {}
                    }
                )
            }
        }
    }
}

internal suspend fun showAdAfterDelay(fragment: CountdownDialogFragment, adFlyweight: AdFlyweight) {
    delay(1000)

    val topActivity = ActivityTracker.getInstance().topActivity ?: return
    val container = fragment.bindingOf().layout

    adFlyweight.show2(topActivity, container, object : AdEventListener {
        override fun onAdLoaded() {
            fragment.getDialogOf().dismissAllowingStateLoss()
            fragment.markAgreed()
            Analytics.reportEventD(StringDecoder.decode("", ""))
            fragment.lifecycleScope.launch {
                show4Ad(fragment, topActivity)
            }
        }

        override fun onAdError(adError: ApiError) {
            fragment.getDialogOf().dismissAllowingStateLoss().also {
                Logger.log("gL6T2YqIh9jeg/O5gJyBioyW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
            }
            fragment.bindingOf().button.apply {
                isClickable = true
            }
        }

        override fun onAdClicked() {
            Analytics.reportEventI(StringDecoder.decode("", ""))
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
            Analytics.reportEventA(StringDecoder.decode("", ""))

            val bid = BidStore.current()
            val cost = price + (bid?.price ?: 0)
            // The task key depends on whether the combined price passes 3,000,000.
            if (cost > 3_000_000L) {
                ServerTaskManager.getInstance().claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
            } else {
                ServerTaskManager.getInstance().claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
            }
            fragment.setupViews2()
        }
    })
}

// Waits five seconds, preloads slots 1040 and 1020, then shows slot 1022 unless ads are blocked.
private suspend fun show4Ad(fragment: CountdownDialogFragment, activity: Activity) {
    delay(5000)

    AdManager.getInstance().preload(1040, activity.resources.getDimension(R.dimen.ad_width).toInt())
    AdManager.getInstance().preload(1020)
    if (!AdsBlocker.isActive()) {
        Analytics.trackEvent(StringDecoder.decode("", ""))
        AdManager.getInstance().show(
            1022,
            listener = FollowUpAdListener(fragment),
            scope = fragment.lifecycleScope
        )
    }
}
