package app.ads2

import android.animation.Animator
import android.animation.ObjectAnimator
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.ParamChecks as AdTrace
import app.ads.AdLoadListener
import android.view.LayoutInflater
import android.view.View
import ads.prefs.AdContainer as TaskRepository
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import android.view.ViewGroup
import com.b.w.mobile.databinding.DialogCountdownBinding
import com.b.w.mobile.ui.core.DialogFactory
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
import app.ads2.FirstTaskStore as BidStore
import app.toast.Toaster

internal class CountdownDialogFragment :
    AgreementDialogFragment<DialogCountdownBinding>() {

    private val loadingDialog by lazy { DialogFactory.createDefaultDialog() }

    fun bindingOf() = binding

    fun getDialogOf() = loadingDialog

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogCountdownBinding.inflate(inflater, container, false)

    // Closed card first; its button opens the card, starts the countdown and plays the reward ad (2001).
    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = false
        AdManager.getInstance().loadAds(1041, listener = AdLoadCallback(this), scope = lifecycleScope)
        binding.button.setOnClickListener { view ->
            view.isClickable = false
            requestAdCoroutine()
            lifecycleScope.launch {
                openAnimationSequence(
                    ObjectAnimator.ofFloat(binding.openStateView, View.TRANSLATION_Y, -100f, 0f),
                    ObjectAnimator.ofFloat(binding.openStateContent, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(binding.bottomPanel, View.ALPHA, 0f, 1f)
                )
                delayedCloseCoroutine()
            }
            getDialogOf().show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            AdManager.getInstance().loadAds(2001, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    lifecycleScope.launch { showAdAfterDelay(this@CountdownDialogFragment, adFlyweight) }
                }

                override fun onAdFailed() {
                    getDialogOf().dismissAllowingStateLoss()
                    view.isClickable = true
                }
            }, scope = lifecycleScope)
        }
    }

    // The reward ad was watched: close, then the next dialog of the user's variant.
    override fun setupViews2() {
        activity?.let { DialogFactory.showFragmentByState(it) }
        dismissAllowingStateLoss()
    }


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
        TaskRepository.submitResult(true, false)
    }

    class AdLoadCallback(private val f: CountdownDialogFragment) : AdLoadListener {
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
                        override fun onAdLoaded() {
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
                            AdTrace.logFields(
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

            val bid = BidStore.loadAdBid()
            val cost = price + (bid?.price ?: 0)
            // The task key depends on whether the combined price passes 3,000,000.
            if (cost > 3_000_000L) {
                TaskRepository.getServerTaskManager().claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
            } else {
                TaskRepository.getServerTaskManager().claimTask(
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
            listener = CountdownDialogFragment.AdLoadCallback(fragment),
            scope = fragment.lifecycleScope
        )
    }
}
