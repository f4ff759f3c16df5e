package app.wallet

import app.log.Logger
import display.DisplayUtils
import app.toast.Toaster
import app.util.makeVisible
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import anim.createButtonsPressAnimator
import app.databinding.OverlayBinding
import app.databinding.RewardAdDialogBinding
import app.tasks.AdTaskResult
import app.toast.Toaster as Toasts
import app.report.AdEventReporter
import envcheck.AccountHolder
import sound.SoundManager as Sounds
import app.text.StringDecoder
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import app.base.ConfiguredListAdapter
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import ads.prefs.AdContainer as TaskRepository

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 激励广告对话框：点击按钮加载并展示广告以累计进度，进度满后回调当前奖励项。
 */
class RewardAdDialog : ConfiguredListAdapter<RewardAdDialogBinding>() {

    private val viewModel by viewModels<RewardViewModel>()
    private val dialogFactory: BaseBindingDialogFragment<*> by lazy {
        DialogFactory.createRewardDialog()
    }
    private var rewardItem: CoinBalance? = null
    private var overlayBinding: OverlayBinding? = null
    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100)
    }
    override fun getLogTag() = StringDecoder.decode("", "")
    override fun getWidth() = FrameLayout.LayoutParams.MATCH_PARENT
    override fun getHeight() = FrameLayout.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0.85f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardAdDialogBinding {
        return RewardAdDialogBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        createButtonsPressAnimator(binding.nextButton).start()

        rewardItem = parseSubItem(arguments?.getString(StringDecoder.decode("", "")))
        viewModel.coinFlow.value = rewardItem?.coin ?: 0
        viewModel.progressFlow.value = WalletManager.initialProgress()
        viewModel.totalFlow.value = 5

        // 关闭对话框。
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 进度已满时回调奖励项，否则加载广告累计进度。
        binding.nextButton.setOnClickListener {
            if (viewModel.progressFlow.value >= viewModel.totalFlow.value) {
                // 进度完成，回调当前奖励项。
                dismissAllowingStateLoss()
                stateHolder?.onWalletItemSelected(rewardItem)
            } else {
                Analytics.trackClick(StringDecoder.decode("", ""))
                dialogFactory.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                AdSlotManager.instance.loadAds(
                    slotId = 2000,
                    listener = object : AdLoadListener {
                        override fun onAdFailed() {
                            notifyHostAddAction()
                            Logger.log("gL6T2YqIh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                            dialogFactory.dismissAllowingStateLoss()
                        }

                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            dialogFactory.dismissAllowingStateLoss()
                            if (adFlyweight is RewardVerifier) {
                                adFlyweight.setRewardVerifyCallback(object :
                                    RewardVerifyCallback {
                                    override fun onRewardVerified() {
                                        if (overlayBinding == null) return
                                        progressAnimator.cancel()
                                        overlayBinding?.progressController?.setProgress(100)
                                        // 奖励验证后继续加载下一个广告。
                                        loadAndShowAd()
                                    }
                                })
                            }
                            val activity = activity ?: return
                            notifyHostAddAction()
                            adFlyweight.showAd(activity, binding.adRoot, object : AdEventListener {

                                override fun onAdLoaded() {
                                    AdSlotManager.instance.reloadAd(
                                        slotId = 1040,
                                        width = DisplayUtils.getScreenWidth(activity),
                                        height = resources.getDimension(R.dimen.Fdd928dd3Fd).toInt()
                                    )
                                    Analytics.trackAdEvent(
                                        getLogTag() +
                                                StringDecoder.decode("", "")
                                    )
                                    ActivityTracker.instance.currentActivity?.let { current ->
                                        addOverlayView(current)
                                    }
                                }

                                override fun onAdClicked() {}

                                override fun onAdError(adError: ApiError) {
                                    notifyHostAddAction()
                                    Logger.log("gL6T2YqIh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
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
                                    showHint(StringDecoder.decode("", ""))
                                    TaskRepository.instance.claimTask(
                                        StringDecoder.decode("", ""),
                                        AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                    )
                                    MessageBus.instance
                                        .get(DelayedTaskQueue::class.java)
                                        .post(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
                                }
                            })
                        }
                    },
                    scope = lifecycleScope,
                )
            }
        }

        // 监听进度变化，更新分步进度条。
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.progressFlow.collect { progress ->
                    binding.countText.text = "$progress"
                    val percent = progress.toFloat().times(100) / viewModel.totalFlow.value
                    binding.progressBar.progress = percent.toInt()
                    when (progress) {
                        1 -> Sounds.play(R.raw.AdddAd54d0)
                        2 -> Sounds.play(R.raw.Af1520ffAff)
                        3 -> Sounds.play(R.raw.Af446f0fAff)
                        4 -> Sounds.play(R.raw.Af681fffA8f)
                    }
                    // 进度完成时更新状态文字并播放完成动画。
                    if (progress >= viewModel.totalFlow.value) {
                        binding.statusText.text = StringDecoder.decode("", "")
                        binding.completeView.startPulse()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.totalFlow.collect { total ->
                    binding.totalText.text = "/$total"
                    val percent = viewModel.progressFlow.value.toFloat().times(100) / total
                    binding.progressBar.progress = percent.toInt()
                }
            }
        }

        // 监听广告任务结果，刷新进度并提示剩余次数。
        MessageBus.instance
            .get(DelayedTaskQueue::class.java)
            .register<AdTaskResult>(
                owner = this,
                taskImplClassName = AdTaskResult::class.java.name,
                minState = Lifecycle.State.STARTED,
                context = Dispatchers.Main.immediate,
                false,
            ) {
                viewModel.progressFlow.value = WalletManager.initialProgress()
                if (viewModel.progressFlow.value >= viewModel.totalFlow.value) {
                    Logger.log("gIOB2YmLh+nRgO2jgraAhKWS0YiE\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                } else {
                    Toasts.show(
                        StringDecoder.decode("", "") +
                                (viewModel.totalFlow.value - viewModel.progressFlow.value) +
                                StringDecoder.decode("", "")
                    )
                }
            }

        binding.progressView.makeVisible()
        binding.progressView.playAnimation()

        loadBannerAd()

    }

    // 在当前 Activity 的顶层布局上叠加广告进度浮层，并以动画推进进度。
    private fun addOverlayView(activity: Activity) {
        val topView = activity.window.decorView
        if (topView !is FrameLayout) return
        runCatching {
            overlayBinding = OverlayBinding.inflate(LayoutInflater.from(activity))
            overlayBinding?.root?.apply {
                val size = activity.resources.getDimension(R.dimen.EExxx3x273x).toInt()
                layoutParams = FrameLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.LEFT
                    topMargin = activity.resources.getDimension(R.dimen.Lqqqq9173qL).toInt()
                }
            }
            topView.addView(overlayBinding?.root)
            progressAnimator.duration = 30000L
            progressAnimator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                overlayBinding?.progressController?.setProgress(progress)
            }
            progressAnimator.start()
        }
    }

    // 加载底部横幅广告。
    private fun loadBannerAd() {
        AdSlotManager.instance.loadAds(
            slotId = 1040,
            width = resources.getDimension(R.dimen.HH3kkkkk297).toInt(),
            height = 0,
            listener = object : AdLoadListener {
                override fun onAdFailed() {}

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    val activity = activity ?: return
                    adFlyweight.showAd(activity, binding.adFrame, null)
                }
            },
            scope = lifecycleScope,
        )
    }

    // 上报待发事件，并在条件满足时加载下一个广告。
    private fun loadAndShowAd() {
        lifecycleScope.launch {
            AdEventReporter.instance.sendEventsReliably()
            if (AccountHolder.isLoggedIn().not()) {
                Analytics.trackRequest(getLogTag() + StringDecoder.decode("", ""))
                AdSlotManager.instance.loadAds(
                    slotId = 1020,
                    listener = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            Analytics.trackLoaded(getLogTag() + StringDecoder.decode("", ""))
                            ActivityTracker.instance.currentActivity
                                ?.let { activity ->
                                    adFlyweight.showAd(
                                        activity, binding.adRoot, object : AdEventListener {

                                            override fun onAdLoaded() {
                                                Analytics.trackAdEvent(getLogTag() + StringDecoder.decode("", ""))
                                            }

                                            override fun onAdClicked() {
                                                Analytics.trackAdEvent(getLogTag() + StringDecoder.decode("", ""))
                                            }

                                            override fun onAdError(adError: ApiError) {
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
                                                Analytics.trackReward(getLogTag() + StringDecoder.decode("", ""))
                                            }
                                        }
                                    )
                                }
                        }

                        override fun onAdFailed() {
                        }
                    },
                    scope = lifecycleScope,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        notifyHostAddAction()
    }
}
