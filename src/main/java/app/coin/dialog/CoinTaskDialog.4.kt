package app.coin.dialog

import app.base.BaseBindingDialogFragment
import ads.flyweight.AdEventListener
import adcore.AdFlyweight
import app.log.Logger as AdLogger
import aderror.AdError
import app.ads.data.AdEvent as AdShowRecord
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import anim.createHandWaveAnimatorSet
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bus.MessageBus as BusProvider
import app.bus.DelayedTaskQueue as EventBus
import app.text.StringDecoder
import databinding.CoinTaskBinding
import app.log.Logger as DebugLog
import events.AdTaskResult
import app.ads.data.TaskRewardResult as ClaimResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Logger
import app.toast.Toaster as ToastHelper
import ads.prefs.AdContainer as AnalyticsTracker
import ad.gather.config.AppContext
import app.toast.Toaster as ToastUtil
import app.util.invisible
import app.util.visible
import app.wallet.WalletManager
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Dialog that offers a reward ad for a coin task. It plays entry animations, shows the
 * watch progress and an embedded ad, and posts a dismiss event on the bus when closed.
 */
class CoinTaskDialog : CoinDialogBase<CoinTaskBinding>(), AdLoadListener,
    AdEventListener {
    private val taskPosition by lazy {
        arguments?.getString(
            StringDecoder.decode("", "")
        ) ?: StringDecoder.decode("", "")
    }
    private val novice by lazy {
        arguments?.getBoolean(
            StringDecoder.decode("", "")
        ) ?: false
    }
    private val countdown by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe {
                onCountdownTick()
            }.finish {
                onCountdownFinish()
            }
        }
    }
    private var coinId: Int? = null
    private var isShowing = false

    var isFirstResume: Boolean = true
    override fun getLogTag(): String {
        return StringDecoder.decode(
            if (novice) "" else "",
            ""
        )
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        isShowing = true
        dialog?.window?.setType(99)
        AdSlotManager.getInstance().preload(2000)
        AdSlotManager.getInstance().preload(1020)
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        val animator = createButtonsPressAnimator(binding.watchAdButton)
        val handAnimatorSet =
            createHandWaveAnimatorSet(binding.firstHandImage, binding.secondHandImage)
        val dialogAnimator = createDialogPopAnimator(binding.dialogLayer)
        dialogAnimator.addListener(
            ChainedAnimatorListener(animator, handAnimatorSet)
        )
        dialogAnimator.start()
        lifecycleScope.launch {
            delay(3500)
            binding.closeButton.visible()
        }
        AdSlotManager.getInstance().loadNativeAd(1041, getResources().getDimension(com.b.w.mobile.ui.core.R.dimen.coin_dialog_ad_width).toInt(), 0, object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                activity?.let {
                    adFlyweight.show(
                        it,
                        binding.bannerContainer,
                        null
                    )
                }
            }

            override fun onAdFailed() {
            }
        }, lifecycleScope)
        binding.watchAdButton.setOnClickListener(::onWatchAdClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        val walletManager = WalletManager
        val coins = walletManager.coinCount.value
        binding.progressBar.progress = coins * 100 / 5
        binding.progressText.text = getString(com.b.w.mobile.ui.core.R.string.coin_task_progress, coins, 5)
        if (coins >= 5) {
            binding.tipText.text = StringDecoder.decode(
                "",
                ""
            )
        } else {
            val coinText = getString(com.b.w.mobile.ui.core.R.string.coin_task_remaining, max(0, 5 - coins))
            val builder = SpannableString(coinText)
            builder.setSpan(
                LinkSpan(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                ),
                2,
                coinText.indexOf(
                    StringDecoder.decode("", "")
                ),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                PrivacySpan(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                ),
                coinText.indexOf(
                    StringDecoder.decode("", "")
                ) + 3,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tipText.text = builder
        }
        BusProvider.get(EventBus::class.java).observe(
            this,
            ClaimResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: ClaimResult ->
            lifecycleScope.launch {
                onClaimResult()
            }
        }
        BusProvider.get(EventBus::class.java).observe(
            this,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: AdTaskResult ->
            onTaskResult(it)
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                onLifecycleCreated()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinTaskBinding {
        return CoinTaskBinding.inflate(inflater, container, false)
    }

    private suspend fun onLifecycleCreated() {
    }

    private fun onWatchAdClick(view: View) {
        view.isClickable = false
        showLoading()
        Analytics.click(
            getLogTag() + StringDecoder.decode("", "")
        )
        Analytics.adTrigger(
            getLogTag() + StringDecoder.decode(
                "",
                ""
            )
        )
        AdSlotManager.getInstance().loadAd(2000, listener = this, scope = lifecycleScope)
    }

    private fun onCloseClick(view: View) {
        Analytics.click(
            getLogTag() + StringDecoder.decode("", "")
        )
        binding.closeButton.invisible()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val task = CoinDialogCloseEvent(novice)
        BusProvider.get(EventBus::class.java).post(CoinDialogCloseEvent::class.java.name, task, 0L)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        }
    }

    private fun onTaskLaunch() {

    }

    private fun onTaskResult(it: AdTaskResult) {
        lifecycleScope.launch {
            onTaskLaunch()
        }
        if (it.type != taskPosition) {
            return
        }
        if (coinId != null) {
            val slotManager = AdSlotManager.getInstance()
            val isReady = slotManager.isAdReady(coinId!!, 0, 0)
            if (isReady) {
                AdSlotManager.getInstance().loadAd(coinId!!, listener = object :
                    AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        onAdLoadedFromSlot(adFlyweight)
                    }

                    override fun onAdFailed() {
                    }
                }, scope = lifecycleScope)

                return
            }
        }
        showCoins(it.coinNum)
    }

    private fun onAdLoadedFromSlot(adFlyweight: AdFlyweight) {

    }

    private fun onClaimResult() {
    }

    fun showCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            showCoinsInternal(coinNum)
        }
    }

    private fun showCoinsInternal(coins: Int) {

    }

    private fun onCountdownTick() {
    }

    private fun onCountdownFinish() {
    }

    fun onFocusChanged(focused: Boolean) {
        if (focused) {
            DebugLog.d(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            countdown.resume()
        } else {
            DebugLog.d(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            countdown.pause()
        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.adLoad(
            getLogTag() + StringDecoder.decode(
                "",
                ""
            )
        )

        hideLoading()

        activity?.let {
            adFlyweight.show(it, binding.contentLayout, this)
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdLoaded() {
        Analytics.adClose(
            getLogTag() + StringDecoder.decode(
                "",
                ""
            )
        )
        val slotManager = AdSlotManager.getInstance()
        val context = AppContext.context!!
        slotManager.preloadAd(
            1041,
            context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.coin_preload_ad_width).toInt(),
            0
        )
    }

    override fun onAdFailed() {
        ToastHelper.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        hideLoading()
        binding.watchAdButton.isClickable = true
    }

    override fun onAdError(adError: AdError) {
        binding.watchAdButton.isClickable = true
        Logger.log(
            "go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            ToastUtil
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
        AdLogger.log(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
        Analytics.adReward(
            getLogTag() + StringDecoder.decode(
                "",
                ""
            )
        )
        showHint(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val taskRepository = AnalyticsTracker
        taskRepository.claimTask(
            taskPosition,
            AdShowRecord(
                uuid,
                slotId, platformId, adId, price, adActivityTime
            )
        )
    }

    /** Starts the buttons animator and the hand animator set once the dialog pop animation ends. */
    private class ChainedAnimatorListener(
        private val buttonsAnimator: Animator,
        private val handAnimatorSet: AnimatorSet
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            buttonsAnimator.start()
            handAnimatorSet.start()
        }
    }

    private class LinkSpan(color: Int) : ForegroundColorSpan(color)

    private class PrivacySpan(color: Int) : ForegroundColorSpan(color)

    companion object Factory {

        fun newInstance(taskPosition: String, novice: Boolean = false): CoinTaskDialog {
            return CoinTaskDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        taskPosition
                    )
                    putBoolean(
                        StringDecoder.decode("", ""),
                        novice
                    )
                }
            }
        }
    }
}
