package app.wallet

import app.ads.data.AdEvent
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import adflyweight.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.ConfiguredListAdapter
import ads.session.AdClock
import com.b.w.mobile.ui.core.R
import databinding.RewardAdBinding
import display.DisplayUtils
import app.bus.MessageBus as EventBusProvider
import app.bus.DelayedTaskQueue as MessageBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.prefs.AdContainer as TaskRepository
import tasks.AdTaskResult
import app.text.StringDecoder
import app.ui.CountdownTimer
import app.toast.Toaster
import ui.prepareAdView
import ui.loadAd
import app.util.setGone

class RewardAdFragment : ConfiguredListAdapter<RewardAdBinding>() {

    private val viewModel: RewardViewModel by viewModels()
    private var config: CoinBalance? = null

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardAdBinding {
        return RewardAdBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        val json = arguments?.getString(StringDecoder.decode("", ""))
        config = parseSubItem(json)

        // Initialize view model
        viewModel.coinCountFlow.value = config?.coin ?: 0
        viewModel.countFlow.value = WalletManager.getClaimCount()
        viewModel.maxCountFlow.value = 5

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.claimButton.setOnClickListener { onClaimClicked(it) }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.countFlow.collect { count ->
                    binding.countText.text = count.toString()
                    binding.progressBar.progress = (count * 100f / viewModel.maxCountFlow.value).toInt()

                    if (count >= viewModel.maxCountFlow.value) {
                        binding.statusText.text = StringDecoder.decode("", "")
                        binding.hintView.setGone()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.maxCountFlow.collect { maxCount ->
                    binding.maxText.text = "/$maxCount"
                    binding.progressBar.progress = (viewModel.countFlow.value * 100f / maxCount).toInt()
                }
            }
        }

        val bus = EventBusProvider.get(MessageBus::class.java)
        bus.subscribe(this, AdTaskResult::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: AdTaskResult ->
            viewModel.countFlow.value = WalletManager.getClaimCount()

            if (viewModel.countFlow.value >= viewModel.maxCountFlow.value) {
                Toaster.log(StringDecoder.decode("", ""))
            } else {
                val remaining = viewModel.maxCountFlow.value - viewModel.countFlow.value
                Toaster.showToast(StringDecoder.decode("", "") + remaining + StringDecoder.decode("", ""))
            }
        }

        launchCountdown()

        binding.adView.prepareAdView()
        binding.adView.loadAd()
    }

    /**
     * 关闭按钮点击处理。
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 领取按钮点击处理。
     */
    private fun onClaimClicked(view: View) {
        if (viewModel.countFlow.value >= viewModel.maxCountFlow.value) {
            dismissAllowingStateLoss()
            stateHolder?.onWalletItemSelected(config)
        } else {
            Analytics.reportEventG(StringDecoder.decode("", ""))

            this.notifyHostCloseAction()

            AdSlotManager.getInstance().loadAds(2000, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let { activity ->
                        notifyHostAddAction()
                        adFlyweight.show2(
                            activity,
                            binding.adLayout,
                            object : AdEventListener {
                                override fun onAdLoaded() {
                                    AdSlotManager.getInstance().reloadAd(
                                        1040,
                                        DisplayUtils.getScreenHeight(activity),
                                        resources.getDimension(R.dimen.Fdd928dd3Fd).toInt())
                                }
                                override fun onAdError(adError: ApiError) {
                                    notifyHostAddAction()
                                    Toaster.log(StringDecoder.decode("", ""))
                                }
                                override fun onAdClicked() {}
                                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                    showHint(StringDecoder.decode("", ""))
                                    TaskRepository.claimTask(
                                        StringDecoder.decode("", ""),
                                        AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                    )
                                    val event = WalletPlaceholder()
                                    EventBusProvider.get(MessageBus::class.java).post(WalletPlaceholder::class.java.name, event, 0L)
                                }
                            }
                        )
                    }
                }
                override fun onAdFailed() {
                    notifyHostAddAction()
                    Toaster.log(StringDecoder.decode("", ""))
                }
            },
                scope = lifecycleScope
            )
        }
    }

    // Hourly countdown; when it runs out, one more claim is granted (up to 5) and it starts again.
    private fun launchCountdown() {
        lifecycleScope.launch {
            val hour = 3600000

            if (WalletManager.lastClaimTime() + hour < AdClock.getServerTime()) {
                WalletManager.setLastClaimTime(AdClock.getServerTime())
            }

            CountdownTimer.start(
                ((WalletManager.lastClaimTime() + hour - AdClock.getServerTime()) / 1000).toInt(),
                lifecycleScope,
                onTick = {
                    binding.timeText.text = AdClock.formatDuration(it) + StringDecoder.decode("", "")
                },
                onEnd = {
                    lifecycleScope.launch {
                        delay(1000)

                        val canClaim = (WalletManager.lastClaimTime() + hour) <= AdClock.getServerTime()

                        if (canClaim) {
                            if (WalletManager.getClaimCount() < 5) {
                                WalletManager.plusClaimCount()
                                viewModel.countFlow.value = WalletManager.getClaimCount()

                                binding.progressBar.progress = 0
                                binding.countText.text = WalletManager.getClaimCount().toString()
                                binding.maxText.text = "/5"
                            }
                            WalletManager.setLastClaimTime(AdClock.getServerTime())

                            launchCountdown()
                        }
                    }
                }
            )
        }
    }

    override fun getWidth(): Int = MATCH_PARENT

    override fun getHeight(): Int = MATCH_PARENT

    override fun getDimAmount(): Float = 0.85f

    override fun onResume() {
        super.onResume()
        notifyHostAddAction()
    }
}
