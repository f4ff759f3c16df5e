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
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.format.StringBuilderAppender.buildDecoded as appendDecoded
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import android.animation.ValueAnimator
import app.text.StringDecoder
import app.toast.Toaster as Toasts
import ad.gather.config.AppContext as AppGlobals
import app.util.setGone
import ads.prefs.AdContainer
import kotlinx.coroutines.async
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.log.Logger
import tags.Tags as LogTarget
import ads.prefs.TaskManager
import kotlinx.coroutines.Deferred
import android.animation.Animator
import android.view.animation.LinearInterpolator
import app.ads2.RewardLimits as AppConfig
import app.wallet.WalletManager as WalletRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import app.ui.CountdownTimer as CountDownHelper
import PrileRen.ViewUtils

class RewardDialog : BaseFullScreenDialog(false) {

    suspend fun showAdAfterDelay(ad: AdFlyweight,internalSlot: Int) {
        delay(1000)
        // 延迟1秒后在当前Activity中展示广告
        ActivityTracker.instance.current().currentActivity?.let { activity ->
            ad.show2(activity, this.binding.adContainer,object :AdLoader.AdEventListener{
                override fun onAdClicked() {
                    Analytics.instance.reportEventE(appendDecoded(StringBuilder(), "",
                        ""))
                }

                override fun onAdError(adError: AdErrorTypes.ApiError) {
                    this@RewardDialog.loadingDialog.dismissAllowingStateLoss()
                    Toasts.show("",
                        "", AppContext.instance)
                    this@RewardDialog.binding.actionView.isClickable = true
                }

                override fun onAdLoaded() {
                    this@RewardDialog.loadingDialog.dismissAllowingStateLoss()
                    markAgreed()
                    Analytics.instance.reportEventA(appendDecoded(StringBuilder(), "",
                        ""))
                    lifecycleScope.launch {
                        //预加载广告位
                        AdEvents.AdSlotManager.getManager()
                            .preload(1040, activity.resources.getDimension(R.dimen.ad_width).toInt())

                        // 指定用户等级不再展示后续广告
                        if (DialogFactory.getUserLevel() == decodeString("",
                                ""))
                            return@launch
                        delay(5000)
                        if (AdsBlocker.isBlocked().not()) {
                            Analytics.instance.reportEventF(appendDecoded(StringBuilder(), "",
                                ""))
                            AdEvents.AdSlotManager.getManager()
                                .loadAd(
                                    slotId = internalSlot,
                                    listener = object : AdEvents.AdLoadListener {
                                        override fun onAdLoaded(ad: AdFlyweight){
                                            //预加载广告位
                                            AdEvents.AdSlotManager.getManager().preload(1020)
                                            Analytics.instance.reportEventD(appendDecoded(StringBuilder(), "",
                                                ""))
                                            //展示广告
                                            ActivityTracker.instance.current().currentActivity?.let { activity ->
                                                ad.show2(activity, this@RewardDialog.binding.adContainer,object :AdLoader.AdEventListener{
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

                                    }, scope = this@RewardDialog.lifecycleScope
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
                    FirstTaskStore.firstTaskInfo = AdEvent(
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


    val loadingDialog by lazy { DialogFactory.createDefaultDialog() }

    // The card pops in and shows the novice reward; its button plays the reward ad (2001, else 1022).
    override fun setupViews() {
        super.setupViews()
        ValueAnimator.ofFloat(0.2f, 1f).apply {
            duration = 150
            addUpdateListener { binding.scaleLayer.alpha = it.animatedValue as Float }
            addListener(AnimationEndLauncher(this@RewardDialog, AppConfig.getLimits().amount))
        }.start()
        binding.actionView.setOnClickListener { view ->
            view.isClickable = false
            loadingDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            loadData()
        }
    }

    // The reward ad was watched: claim the reward, refresh the wallet, close.
    override fun setupViews2() {
        (activity?.lifecycleScope ?: lifecycleScope).launch { InterstitialDisplayCoroutine().run() }
        dismissAllowingStateLoss()
    }

    private suspend fun loadAd(): AdFlyweight? = kotlin.coroutines.suspendCoroutine {
        AdSlotManager.getInstance().loadAds(2001, listener = AdLoadCallback(it), scope = lifecycleScope)
    }

    private suspend fun requestAd(): AdFlyweight? = kotlin.coroutines.suspendCoroutine {
        AdSlotManager.getInstance().loadAds(1022, listener = AdLoadCallbackB(it), scope = lifecycleScope)
    }

    private fun showAd(listener: AdEventListener, firstAd: Deferred<AdFlyweight?>, secondAd: Deferred<AdFlyweight?>) {
        lifecycleScope.launch {
            val ad = firstAd.await() ?: secondAd.await()
            val activity = ActivityTracker.getInstance().currentActivity
            if (ad == null || activity == null) {
                loadingDialog.dismissAllowingStateLoss()
                binding.actionView.isClickable = true
                return@launch
            }
            ad.show2(activity, binding.adContainer, listener)
        }
    }

    fun loadData() {
        val adListener = AdListener(this)
        val firstAd = lifecycleScope.async { loadAd() }
        val secondAd = lifecycleScope.async { requestAd() }
        showAd(adListener, firstAd, secondAd)
    }

    internal class AdListener(private val dialog: RewardDialog) : AdEventListener {
        override fun onAdClicked() {
            Analytics.reportClick(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        override fun onAdError(adError: ApiError) {
            dialog.loadingDialog.dismissAllowingStateLoss()
            Toasts.show(
                "",
                "",
                AppGlobals.context
            )

            dialog.binding.actionView.isClickable = true
        }

        override fun onAdLoaded() {
            dialog.loadingDialog.dismissAllowingStateLoss()

            dialog.markAgreed()
            Analytics.reportLoaded(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            dialog.lifecycleScope.launch {
                AdEvents.defaultConfig().setupAdSlot(
                    1040,
                    dialog.resources.getDimension(R.dimen.HH3kkkkk297).toInt()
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
            ParamChecks.logFields(
                "", "", uuid,
                "", "", adId,
                "", "", requestId
            )

            Analytics.reportReported(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            // Remember the reported ad for later use
            val event = AdEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
            FirstTaskStore.firstTaskInfo = event
        }
    }

    fun updateScale(
        valueAnimator: ValueAnimator
    ) {
        binding.scaleLayer.scaleX = valueAnimator.animatedValue as Float
        binding.scaleLayer.scaleY = valueAnimator.animatedValue as Float
    }

    fun updateHit(hit: Int) {
        if (hit == 0) {
            binding.countText.setGone()
        } else {
            binding.countText.text = "$hit" + StringDecoder.decode(
                "",
                ""
            )
        }
    }

    fun performClickIfClickable(
    ) {
        val view = binding.actionView
        if (view.isClickable) {
            view.performClick()
        }
    }


    class AdDisplayListener(
        private val slotId: Int,
        private val dialog: RewardDialog
    ) : AdLoadListener {
        override fun onAdFailed() {
            dialog.loadingDialog.dismissAllowingStateLoss()
            Logger.log("gL6T2YqIh9jeg/O5gJyBioyW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogTarget)
            dialog.binding.actionView.isClickable = true
        }

        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.reportLoad(
                appendDecoded(StringBuilder(),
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
                            dialog.loadingDialog.dismissAllowingStateLoss()
                            Logger.log(
                                "gL6T2YqIh9jeg/O5gJyBioyW\n",
                                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                LogTarget
                            )
                            dialog.binding.actionView.isClickable = true
                        }

                        override fun onAdLoaded() {
                            dialog.loadingDialog.dismissAllowingStateLoss()
                            dialog.markAgreed()
                            Analytics.reportEvent(
                                appendDecoded(StringBuilder(),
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
                                appendDecoded(StringBuilder(),
                                    "",
                                    ""
                                )
                            )
                            if (AdsBlocker.isBlocked()) return

                            Analytics.reportRequest(
                                appendDecoded(StringBuilder(),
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
                                            appendDecoded(StringBuilder(),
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
                                                        appendDecoded(StringBuilder(),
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
                                                        appendDecoded(StringBuilder(),
                                                            "",
                                                            ""
                                                        )
                                                    )
                                                    FirstTaskStore.firstTaskInfo =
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
                                                        appendDecoded(StringBuilder(),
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
                                appendDecoded(StringBuilder(),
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

/**
 * Shows the reward layout after a short delay and plays the scale animation on it.
 */
class PulseAnimationCoroutine(
    private val outer: RewardDialog,
    private val noviceReward: Int
) {
    suspend fun run(scope: CoroutineScope) {
        delay(180L)

        ViewUtils.show(outer.binding.rewardLayout)

        // The scale starts at 0.75, overshoots to 1.1 and settles at 1.0, all within the 450 ms
        // duration.
        val animator = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f)

        animator.apply {
            duration = 450L
            interpolator = LinearInterpolator()

            addUpdateListener(AnimatorUpdateListener(outer, this))
            addListener(ProgressAnimatorListener(noviceReward, outer))
        }.start()
    }
}

/**
 * Writes the converted reward amount once the scale animation ends.
 */
class ProgressAnimatorListener(
    private val noviceReward: Int,
    private val outer: RewardDialog
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        with(animator) {
            // Multiples of 100 use integer division, everything else is shown as a float
            if (noviceReward % 100 == 0) {
                outer.binding.amountView.setText(
                    (noviceReward / AppConfig.getLimits().unit).toString()
                )
            } else
                outer.binding.amountView.setText(
                    (noviceReward.toFloat() / AppConfig.getLimits().unit).toString()
                )

            // launchWhenResumed holds the reveal step while the dialog is not resumed, so the
            // one-second delay and countdown run only once it is resumed again.
            outer.lifecycleScope.launchWhenResumed {
                RewardRevealCoroutine(outer).run()
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}

class AnimationEndLauncher(
    private val outer: RewardDialog,
    private val noviceReward: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Launching in lifecycleScope cancels the pending delay and animation start if the dialog
        // is destroyed before it runs.
        outer.lifecycleScope.launch {
            PulseAnimationCoroutine(outer, noviceReward).run(this)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}

/**
 * After one second pulses the reward icon, starts the shine view and
 * starts a six step countdown for the close view.
 */
class RewardRevealCoroutine(private val outer: RewardDialog) {
    suspend fun run() {
        delay(1_000)

        outer.createPulseAnimator(
            outer.binding.rewardIcon
        ).start()

        ViewUtils.show(outer.binding.shineView)
        outer.binding.shineView.playAnimation()

        ViewUtils.show(outer.binding.closeView)

        // The close view is shown first so the six-step countdown runs while it is visible.
        CountDownHelper.start(
            6,
            outer.lifecycleScope,
            ClickIfClickableAction(outer),
            onEnd = CountdownFinishAction(outer)
        )
    }
}

class InterstitialDisplayCoroutine {
    suspend fun run() {
        // claimTask suspends until it returns, so the wallet refresh always starts after the claim
        // call finishes.
        AdContainer.submitResult(true, false)
        WalletRepository.refreshBalance()
    }
}

/**
 * Resumes the waiting coroutine with the loaded ad, or with null on failure.
 */
class AdLoadCallback(private val continuation: Continuation<AdFlyweight?>) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // A Continuation may be resumed only once, so a listener that reports both load and
        // failure, or either twice, throws IllegalStateException.
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}

/**
 * Resumes the waiting coroutine with the loaded ad, or with null on failure.
 */
class AdLoadCallbackB(private val continuation: Continuation<AdFlyweight?>) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // As above, this must be the only resume for this continuation.
        continuation.resume(adFlyweight)
    }

    override fun onAdFailed() {
        continuation.resume(null)
    }
}

/** Each countdown second: shows what is left on the count text. */
class ClickIfClickableAction(private val outer: RewardDialog) : (Int) -> Unit {
    override fun invoke(left: Int) = outer.updateHit(left)
}

/** At the countdown's end: presses the reward button if it still takes clicks. */
class CountdownFinishAction(private val outer: RewardDialog) : () -> Unit {
    override fun invoke() = outer.performClickIfClickable()
}

/** Scales the reward card with the pop animator. */
class AnimatorUpdateListener(private val outer: RewardDialog, private val animator: ValueAnimator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = outer.updateScale(animator)
}
