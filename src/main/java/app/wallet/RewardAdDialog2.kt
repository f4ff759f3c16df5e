package app.wallet

import app.ads.data.AdEvent
import ads.errors.ApiError
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.ConfiguredListAdapter
import ads.session.AdClock
import databinding.RewardAdDialogBinding
import app.coin.dialog.AdRequests
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import ads.flyweight.ParamChecks
import results.AdTaskResult
import ads.prefs.AdContainer as TaskRepository
import app.ui.CountdownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import display.DisplayUtils as ScreenUtils
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper
import app.toast.Toaster
import app.util.setGone
import app.util.setVisible

class RewardAdDialog2 : ConfiguredListAdapter<RewardAdDialogBinding>() {

    override fun getDimAmount(): Float = 0.85f

    private val viewModel: RewardViewModel by viewModels()
    private var walletItem: CoinBalance? = null

    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onResume() {
        super.onResume()
        notifyHostAddAction()
    }

    override fun setupViews() {
        walletItem = parseSubItem(
            arguments?.getString(
                StringDecoder.decode("", "")
            )
        )
        viewModel.coinCount.value = walletItem?.coin ?: 0
        viewModel.progress.value = WalletManager.adCount()
        viewModel.goal.value = 5

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.claimButton.setOnClickListener {
            if (viewModel.progress.value >= viewModel.goal.value) {
                dismissAllowingStateLoss()
                stateHolder?.onWalletItemSelected(walletItem)
                return@setOnClickListener
            }

            Analytics.reportEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            notifyHostCloseAction()

            AdSlotManager.getInstance().loadAds(2000,
                listener = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        activity?.let { act ->
                            notifyHostAddAction()
                            adFlyweight.show2(act, binding.rootLayout, object : AdEventListener {
                                override fun onAdError(adError: ApiError) {
                                    notifyHostAddAction()
                                    Logger.log(
                                        "gL6T2YqIh8XQjtaW\n",
                                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                        Toaster
                                    )
                                }
                                override fun onAdLoaded() {
                                    AdSlotManager.getInstance().reloadAd(
                                        1040,
                                        ScreenUtils.getScreenWidth(act),
                                        resources.getDimension(R.dimen.preload_ad_height).toInt()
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
                                    ParamChecks.logParams(
                                        "", "", uuid,
                                        "", "", adId,
                                        "", "", requestId
                                    )

                                    showHint(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )

                                    TaskRepository.claimTask(
                                        StringDecoder.decode("", ""),
                                        AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                    )

                                    val task = WalletPlaceholder()
                                    val bus = MessageBus.get(DelayedTaskQueue::class.java)
                                    val name = WalletPlaceholder::class.java.name
                                    AdRequests.requestAd(
                                        "",
                                        "",
                                        name,
                                        bus,
                                        name,
                                        task,
                                        0L
                                    )
                                }
                            })
                        }
                    }
                    override fun onAdFailed() {
                        notifyHostAddAction()
                        Logger.log(
                            "gL6T2YqIh8XQjtaW\n",
                            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                            Toaster
                        )
                    }
                }, scope = lifecycleScope)
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.progress.collect { current ->
                    binding.countText.text = current.toString()
                    binding.progressBar.progress =
                        (current * 100f / viewModel.goal.value).toInt()
                    if (current >= viewModel.goal.value) {
                        binding.statusText.text = StringDecoder.decode(
                            "",
                            ""
                        )
                        binding.timerGroup.setGone()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.goal.collect { total ->
                    binding.totalText.text = "/$total"
                    binding.progressBar.progress =
                        (viewModel.progress.value * 100f / total).toInt()
                }
            }
        }

        MessageBus.get(DelayedTaskQueue::class.java).register<AdTaskResult>(
            this,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _ ->
            viewModel.progress.value = WalletManager.adCount()
            if (viewModel.progress.value >= viewModel.goal.value) {
                Logger.log(
                    "gIOB2YmLh+nRgO2jgraAhKWS0YiE\n",
                    "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                    Toaster
                )
            } else {
                val msg = StringDecoder.decode(
                    "",
                    ""
                ) +
                    (viewModel.goal.value - viewModel.progress.value) +
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ToastHelper.show(msg)
            }
        }

        refreshHourProgress()
        binding.loadingView.setVisible()
        binding.loadingView.startLoading()

        lifecycleScope.launch {
            delay(2000)
            loadAd()
        }
    }

    // Counts down to the end of the current one-hour window; when it ends, an unfinished ad count is reset.
    private fun refreshHourProgress() {
        lifecycleScope.launch {
            if (WalletManager.lastClaimTime() + 1000L * 60 * 60 < AdClock.serverTime) {
                if (WalletManager.adCount() < 5) {
                    WalletManager.reset()
                    viewModel.progress.value = WalletManager.adCount()
                }
                WalletManager.setLastClaimTime(AdClock.serverTime)
            }
            val remaining = (
                ((WalletManager.lastClaimTime() + 3600000) - AdClock.serverTime) / 1000
            ).toInt()

            CountdownTimer.start(
                remaining,
                lifecycleScope,
                onTick = { secs ->
                    binding.timerText.text =
                        AdClock.formatDuration(secs) +
                        StringDecoder.decode(
                            "",
                            ""
                        )
                },
                onEnd = {
                    lifecycleScope.launch {
                        delay(1000)
                        if (WalletManager.lastClaimTime() + 1000L * 60 * 60 <= AdClock.serverTime) {
                            if (WalletManager.adCount() < 5) {
                                WalletManager.reset()
                                binding.progressBar.progress = 0
                                binding.countText.text = WalletManager.adCount().toString()
                                binding.totalText.text = "/5"
                            }
                            WalletManager.setLastClaimTime(AdClock.serverTime)
                            refreshHourProgress()
                        }
                    }
                }
            )
        }
    }

    private fun loadAd() {
        AdSlotManager.getInstance().loadSizedAd(
            1040,
            resources.getDimension(R.dimen.dialog_ad_width).toInt(),
            resources.getDimension(R.dimen.dialog_ad_height).toInt(),
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.loadingView.setGone()
                    binding.adContainer.setVisible()
                    AdSlotManager.getInstance().preloadAd(
                        1040,
                        resources.getDimension(R.dimen.dialog_ad_render_width).toInt(),
                        resources.getDimension(R.dimen.dialog_ad_render_height).toInt()
                    )
                    adFlyweight.show2(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdError(adError: ApiError) {
                                binding.adContainer.setGone()
                            }
                            override fun onAdLoaded() {}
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
                                ParamChecks.logParams(
                                    "", "", uuid,
                                    "", "", adId,
                                    "", "", requestId
                                )
                                binding.adContainer.setGone()
                            }
                        }
                    )
                }
                override fun onAdFailed() {
                    binding.loadingView.setGone()
                    binding.adContainer.setGone()
                }
            },
            lifecycleScope
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RewardAdDialogBinding.inflate(inflater, container, false)
}
