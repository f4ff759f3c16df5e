/*
 * A full-screen dialog that cannot be cancelled and pays a coin reward for watching an ad.
 * setupViews reads the coin amount and task id from the arguments and fades in the overlay, and
 * only then requests a banner. A debounced claim button loads the ad shown in the card. When the
 * ad reports, or a matching AdTaskResult arrives on the DelayedTaskQueue bus, the task is claimed
 * and two collectors on WalletManager.coinCount post coin, wallet and progress messages on the
 * bus. The second collector closes the dialog through an animated dismiss, and onDismiss posts the
 * same messages once more.
 */
package app.coin.dialog

import app.base.BaseBindingDialogFragment
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.LoadedAd
import ads.prefs.CoinAmount
import ads.prefs.AdContainer as TaskRepository
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.ads.task.AdTaskResult
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.coin.databinding.DialogRewardBinding
import app.text.StringDecoder
import app.util.StatusBarUtils
import ad.gather.config.AppContext
import app.toast.Toaster as Toasts
import app.util.setInvisible
import app.util.showView
import app.wallet.AppDatabase
import app.wallet.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.animation.Animator.AnimatorListener
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.delay
import app.util.setVisible

/**
 * Implements both listener interfaces, so one instance gets the load result for the claim ad and
 * then, because it passes itself to show, that ad's events as well.
 */
class RewardDialogFragment : CoinDialogBase<DialogRewardBinding>(),
    AdLoadListener, AdEventListener {

    companion object {
        /**
         * Both values go into the argument Bundle under decoded keys that setupViews reads back. A
         * null taskPosition is stored as null, so setupViews falls back to its decoded default.
         */
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardDialogFragment {
            val fragment = RewardDialogFragment()
            val args = Bundle()
            args.putInt(
                StringDecoder.decode("", ""),
                coinNum
            )
            args.putString(
                StringDecoder.decode("", ""),
                taskPosition
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLogTag(): String = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9f
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1

    /**
     * Starts from the arguments and is posted as CoinAmount on every collector emission and on
     * dismiss. onTaskCompleted can overwrite it.
     */
    internal var coinNum: Int = 0
    /**
     * The task id. It is compared with AdTaskResult.taskId and passed to claimTask, so a wrong
     * value means bus results are ignored.
     */
    private var position: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        coinNum = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0
        position = arguments?.getString(
            StringDecoder.decode("", "")
        ) ?: StringDecoder.decode("", "")
        // Both touch-outside and back are disabled, so the dialog closes only through closeButton
        // or an observeFlow emission.
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        lifecycleScope.launch {
            binding.overlay.showView()
            // The overlay fades from 0.1 to 1 over 300 ms, and the banner request waits for
            // doOnEnd, so it starts about 300 ms after setup.
            val animator = ValueAnimator.ofFloat(0.1f, 1f)
            animator.setDuration(300L)
            animator.addUpdateListener { it ->
                val value = it.getAnimatedValue() as Float
                binding.overlay.alpha = value
            }
            animator.doOnEnd {
                loadBannerAd()
            }
            animator.start()
        }

        // Warms slot 2000, the same slot the claim button loads.
        AdSlotManager.instance.preloadAd(2000)

        // Ignore repeated taps within 700 ms
        var customClickTime = 0L
        val clickThreshold = 700L
        // The stamp is held in a local captured by the lambda. Example: taps at 10000 and 10500 ms
        // give a 500 ms gap, so the second is ignored. A tap at 10800 ms gives 800 ms and passes.
        binding.claimButton.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - customClickTime > clickThreshold) {
                customClickTime = SystemClock.elapsedRealtime()
                // The host is notified before the load starts, so this happens even if loading
                // later fails.
                notifyHostCloseAction()
                AdSlotManager.instance.loadAds(
                    2000,
                    listener = this@RewardDialogFragment,
                    scope = lifecycleScope
                )
            }
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Delivery happens only while the fragment is at least STARTED, on the main thread without
        // redispatch when already there. Results for other task ids do nothing.
        MessageBus.get(DelayedTaskQueue::class.java)
            .observe(
                this,
                AdTaskResult::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { result: AdTaskResult ->
                if (result.taskId == position) {
                    notifyHostAffirmAction()
                    notifyHostAddAction()
                    // Each helper launches its own coroutine, so both collectors run side by side.
                    lifecycleScope.launch {
                        observeCoins()
                        observeFlow()
                    }
                }
            }
    }

    /**
     * Requests slot 1041 at the ad_size height. On success it reveals adContainer, queues another
     * 1041 load and shows the ad there with a no-op event listener. A failure leaves the container
     * as it was.
     */
    fun loadBannerAd() {
        val height = resources.getDimension(R.dimen.ad_size).toInt()
        AdSlotManager.instance.requestAds(
            1041,
            height,
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: LoadedAd) {
                    binding.adContainer.showView()
                    AdSlotManager.instance.reloadAd(
                        1041,
                        AppContext.appContext!!.resources.getDimension(R.dimen.ad_size).toInt(),
                        0
                    )
                    adFlyweight.show(
                        this@RewardDialogFragment.requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdClicked() {

                            }

                            override fun onAdError(adError: ApiError) {

                            }

                            override fun onAdLoaded() {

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

                            }
                        }
                    )
                }

                override fun onAdFailed() {

                }
            },
            lifecycleScope
        )
    }

    /**
     * The collector lives in lifecycleScope until the fragment lifecycle is destroyed. Each call
     * adds one more collector, so after two calls every emission posts twice. Each emission posts
     * the current coinNum, not the emitted value.
     */
    private fun observeCoins() {
        lifecycleScope.launch {
            app.wallet.WalletManager
                .coinCount
                .collect(object : FlowCollector<Int?> {
                    override suspend fun emit(value: Int?) {
                        MessageBus.get(DelayedTaskQueue::class.java)
                            .enqueue(CoinAmount::class.java.name, CoinAmount(coinNum), 0L)

                        MessageBus.get(DelayedTaskQueue::class.java)
                            .enqueue(ProgressVisibility::class.java.name, ProgressVisibility(false), 0L)

                    }
                })
        }
    }

    /**
     * Like observeCoins, but it posts WalletPlaceholder and calls the animated dismiss on each
     * emission, so the first emission closes the dialog.
     */
    private fun observeFlow() {
        lifecycleScope.launch {
            app.wallet.WalletManager
                .coinCount
                .collect(object : FlowCollector<Int?> {
                    override suspend fun emit(value: Int?) {
                        MessageBus.get(DelayedTaskQueue::class.java)
                            .enqueue(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)

                        MessageBus.get(DelayedTaskQueue::class.java)
                            .enqueue(ProgressVisibility::class.java.name, ProgressVisibility(false), 0L)

                        dismissAllowingStateLoss()
                    }
                })
        }
    }

    /**
     * Shows a toast and notifies the host. The dialog stays open, so the claim button can be
     * tapped again after the 700 ms window.
     */
    override fun onAdFailed() {
        Toasts.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostAddAction()
    }

    override fun onAdClicked() {

    }

    /**
     * The ad finished its reward path. The task at position is claimed with the ad's ids, price
     * and activity time, and then both collectors start.
     */
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        showHint(
            StringDecoder.decode(
                "",
                ""
            )
        )
        TaskRepository.claimTask(
            position, AdEvent(
                uuid, slotId, platformId, adId, price, adActivityTime
            )
        )
        observeCoins()
        observeFlow()
    }

    override fun onAdError(adError: ApiError) {
        Toasts.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostAddAction()
    }

    /**
     * A no-argument event callback from the claim ad shown in the card. It queues a load for slot
     * 1040, not for slot 2000.
     */
    override fun onAdLoaded() {
        AdSlotManager.instance.reloadAd(
            1040,
            resources.getDimension(R.dimen.ad_size).toInt(),
            0
        )
    }

    /**
     * The claim ad arrived. The loading view is hidden but keeps its space, and the ad is drawn
     * into card with this fragment as its event listener.
     */
    override fun onAdLoaded(adFlyweight: LoadedAd) {
        notifyHostAddAction()
        binding.loadingView.setInvisible()
        adFlyweight.show(this@RewardDialogFragment.requireActivity(), binding.card, this)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, because another activity such as a full-screen ad may change
        // the status bar while this one is paused.
        StatusBarUtils.statusBar(requireActivity(), true)
    }

    /**
     * Every dismissal path runs here first. The close button is hidden and the card scales from 1
     * to 0 over 300 ms, and only onAnimationEnd calls the real dismiss. Each repeated call starts
     * another animator that calls it again.
     */
    override fun dismissAllowingStateLoss() {
        binding.closeButton.setInvisible()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener { it ->
            val value = it.getAnimatedValue() as Float
            binding.card.scaleX = value
            binding.card.scaleY = value
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                super@RewardDialogFragment.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    /**
     * Runs on every dismissal, the close button included, so the host gets the callback and all
     * three bus messages even if no ad was watched. Each message is queued with a 0 ms delay.
     */
    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        MessageBus.get(DelayedTaskQueue::class.java)
            .enqueue(CoinAmount::class.java.name, CoinAmount(coinNum), 0L)
        MessageBus.get(DelayedTaskQueue::class.java)
            .enqueue(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
        MessageBus.get(DelayedTaskQueue::class.java)
            .enqueue(ProgressVisibility::class.java.name, ProgressVisibility(false), 0L)
        super.onDismiss(dialog)
    }

    /**
     * A chain of three animations. When the animator it is attached to ends, the coin layer pops
     * in, then the coin icon shows and six views fade in, and only after the fade does observeFlow
     * close the dialog.
     */
    inner class LaunchOnEndListener : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                lifecycleScope.launch {
                    binding.coinCountText.text =
                        "${coinNum / TaskRepository.getInstance().getTaskCount()}"
                    binding.coinLayer.setVisible()
                    // Pop the coin layer in, then fade in the coin views
                    ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                        // Linear over 600 ms through 0.75, 1.1 and 1, so the layer overshoots to
                        // 110% and settles at full size at the end.
                        duration = 600
                        interpolator = LinearInterpolator()
                        addUpdateListener {
                            binding.coinLayer.scaleX = it.animatedValue as Float
                            binding.coinLayer.scaleY = it.animatedValue as Float
                        }
                        addListener(object : AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {

                                // Starts the coin collector as soon as the pop ends, before the
                                // fade, so its messages can go out while the views are still
                                // fading.
                                observeCoins()

                                binding.coinIcon.setVisible()
                                ValueAnimator.ofFloat(0.3f, 1.0f).apply {
                                    // All six views share one animated value, so they fade from
                                    // 0.3 to 1 together over 150 ms.
                                    duration = 150
                                    addUpdateListener {
                                        binding.alphaView1.alpha = it.animatedValue as Float
                                        binding.alphaView2.alpha = it.animatedValue as Float
                                        binding.alphaView3.alpha = it.animatedValue as Float
                                        binding.alphaView4.alpha = it.animatedValue as Float
                                        binding.alphaView5.alpha = it.animatedValue as Float
                                        binding.alphaView6.alpha = it.animatedValue as Float
                                    }

                                    addListener(object : AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}

                                        override fun onAnimationEnd(animation: Animator) {

                                            observeFlow()
                                        }

                                        override fun onAnimationCancel(animation: Animator) {}

                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                }.start()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                        })
                    }.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        // Stores the earned coins after a short pause and refreshes the per-task count
        private suspend fun onTaskCompleted(taskCompletedMessage: AdTaskResult) {
            // Suspends for 250 ms without blocking the main thread, then writes coinNum.
            delay(250)

            // Later CoinAmount posts and the text below use this value, replacing the one from the
            // arguments.
            this.coinNum = taskCompletedMessage.coins
            binding.coinCountText.text = "${coinNum / TaskRepository.getInstance().getTaskCount()}"
        }
}
