package app.reward

import adcore.AdEventListener
import adcore.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.BaseBindingDialogFragment
import ads.errors.ApiError
import app.ads.data.AdEvent
import ads.prefs.AdContainer as TaskRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.R
import databinding.RewardDialogBinding
import messages.AdTaskResult
import PrileRen.AppUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Logger as AdReportLog
import app.text.StringDecoder
import app.bus.DelayedTaskQueue as EventBusCore
import app.bus.MessageBus as EventBusProvider
import app.util.setGone
import app.toast.Toaster as Toasts

class RewardDialogFragment2 : BaseBindingDialogFragment<RewardDialogBinding>() {

    private val adapter: DayAdapter by lazy { DayAdapter(requireContext()) }
    private val layoutManager: GridLayoutManager by lazy { GridLayoutManager(requireContext(), 4) }
    private val adEnabled: Boolean by lazy { AppPrefs.getAdFlag() }
    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        dialog?.window?.setType(98)

        // The seventh cell takes two columns of the grid.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 6) 2 else 1
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        binding.closeButton.setOnClickListener { dismiss() }
        if (isAdEnabled()) {
            binding.rewardButton.setImageResource(R.drawable.reward_button_disabled)
            binding.rewardButton.setOnClickListener(null)
        } else {
            binding.rewardButton.setImageResource(R.drawable.reward_button_enabled)
            binding.rewardButton.setOnClickListener {
                if (it.isClickable) claimReward()
            }
        }

        val currentCount = AppPrefs.getCount()
        adapter.setSelectedDay(currentCount)
        binding.countText.text = StringDecoder.decode("", "") + currentCount + StringDecoder.decode("", "")

        // Once the matching task completes, close this dialog and show the reward.
        EventBusProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this@RewardDialogFragment2,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { msg: AdTaskResult ->
            if (msg.type == StringDecoder.decode("", "")) {
                Toasts.show(StringDecoder.decode("", ""))
                lifecycleScope.launch {
                    delay(2000L)
                    dismissAllowingStateLoss()
                    showReward(msg.amount)
                }
            }
        }
        loadBannerAd()
    }

    private fun showReward(amount: Int) {
        val fragment = RewardDialogFragment.newInstanceWithReward(amount)
        fragment.show(parentFragmentManager, StringDecoder.decode("", ""))
    }

    private fun claimReward() {
        if (isAdEnabled()) {
            Toasts.show(StringDecoder.decode("", ""))
        } else {
            binding.rewardButton.isClickable = false
            showInterstitialAd {
                incrementCount()
            }
        }
    }

    private fun isAdEnabled(): Boolean = adEnabled

    private val canShowAds: Boolean
        get() {
            if (AppUtils.isActivityDead(activity)) return false
            if (isRemoving || isDetached) return false
            return true
        }

    private fun loadBannerAd() {
        AdSlotManager
            .getInstance().loadAds(
                1041,
                getResources().getDimension(R.dimen.ad_banner_width).toInt(),
                0,
                object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        if (AppUtils.isActivityDead(activity)) return
                        if ((this@RewardDialogFragment2).isDetached || (this@RewardDialogFragment2).isRemoving) return
                        binding.adContainer.removeAllViews()
                        adFlyweight.show2(
                            requireActivity(),
                            binding.adContainer,
                            object : AdEventListener {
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
                                    AdReportLog.log(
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
                                    setGone(binding.adContainer)
                                }

                                override fun onAdClicked() {}

                                override fun onAdError(error: ApiError) {
                                    setGone(binding.adContainer)
                                }
                            })
                    }

                    override fun onAdFailed() {
                    }
                },
                lifecycleScope)
    }

    private fun showInterstitialAd(onComplete: () -> Unit) {
        showLoading()
        AdSlotManager
            .getInstance().loadAds(
                2000,
                listener = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        lifecycleScope.launch {
                            delay(300)
                            hideLoading()
                        }
                        if (canShowAds) {
                            adFlyweight.show2(requireActivity(),
                                binding.adLayout,
                                object: AdEventListener{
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
                                        AdReportLog.log("", "",
                                            uuid, "", "",
                                            adId, "", "",
                                            requestId)
                                        TaskRepository.claimTask(
                                            StringDecoder.decode("", ""),
                                            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                        )
                                        if(canShowAds){
                                            onComplete.invoke()
                                        }
                                    }

                                    override fun onAdClicked() {}

                                    override fun onAdError(error: ApiError) {
                                        binding.rewardButton.isClickable = true
                                    }
                                }
                            );
                        }
                    }



                    override fun onAdFailed() {
                        lifecycleScope.launch {
                            delay(300)
                            hideLoading()
                        }
                        if (canShowAds) {
                            onComplete.invoke()
                        }
                    }

                },
                scope = lifecycleScope)
    }

    private fun incrementCount() {
        val currentCount = AppPrefs.getCount()
        val newCount = currentCount + 1
        AppPrefs.setCount(newCount)
        AppPrefs.saveTimestamp()
        adapter.setSelectedDay(newCount)
        binding.countText.text =
            StringDecoder.decode("", "") + newCount + StringDecoder.decode("", "")
    }

    companion object {
        @JvmStatic
        fun newInstance(): RewardDialogFragment2 = RewardDialogFragment2()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }
}
