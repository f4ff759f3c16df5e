package app.coin.dialog

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.LoadedAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.bus.AppScopeProvider
import app.bus.FlowBus
import app.databinding.FeatureFlags
import app.events.AdTaskResult
import app.ext.showDialog
import ads.prefs.RewardCallback
import app.tasks.TaskManager
import app.text.StringDecoder
import app.toast.Toaster
import com.b.w.mobile.ui.core.DialogFactory.createCoinDialog
import kotlinx.coroutines.Dispatchers

class CoinTaskDialog : CoinDialog<FeatureFlags>(),
    AdLoadListener, AdEventListener,
    RewardCallback {

    override val width: Int = 1
    override val height: Int = 1
    override val dimAmount: Float = 0f
    private var taskPosition: String =
        StringDecoder.decode("", "")
    private var adSlotId: Int? = null

    companion object {
        fun newInstance(taskPosition: String): CoinTaskDialog {
            return CoinTaskDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                        taskPosition,
                    )
                }
            }
        }
    }

    override fun getLogTag(): String =
        StringDecoder.decode("", "")
    override val isTrackingEnabled: Boolean
        get() = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FeatureFlags {
        return FeatureFlags.inflate(inflater, container, false)
    }

    override fun setupViews() {
        taskPosition = arguments?.getString(
            StringDecoder.decode(
                "",
                "",
            ),
        ) ?: StringDecoder.decode("", "")
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        notifyHostCloseAction()

        AdSlotManager.getInstance().loadAds(
            adLoaderID = 2000,
            lifecycleScope = lifecycleScope,
            adEventListener = this,
        )
        // A finished task for this position grants its coins, after an ad when a slot is set and ready
        AppScopeProvider.getViewModel(FlowBus::class.java).observeEvent(
            this,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
        ) { data: AdTaskResult ->
            if (data.taskPosition == taskPosition) {
                if (adSlotId != null && AdSlotManager.getInstance().hasAdWithSize(adSlotId!!, 0, 0)) {
                    AdSlotManager.getInstance().loadAds(
                        adLoaderID = adSlotId!!, lifecycleScope = lifecycleScope,
                        adEventListener = object : AdLoadListener {
                            override fun onAdLoaded(adFlyweight: LoadedAd) {
                                lifecycleScope.launchWhenResumed {
                                    adFlyweight.show2(
                                        requireActivity(), binding.rootLayout, object : AdEventListener {
                                            override fun onAdShown() = Unit
                                            override fun onAdError(adError: ApiError) = Unit
                                            override fun onAdClicked() = Unit
                                            override fun onAdReported(
                                                uuid: String,
                                                slotId: Int,
                                                platformId: Int,
                                                adId: String,
                                                price: Long,
                                                adActivityTime: Long,
                                                requestId: String,
                                            ) {
                                                rewardCoins(data.coins)
                                            }
                                        },
                                    )
                                }
                            }

                            override fun onAdFailed() = Unit
                        },
                    )
                } else {
                    rewardCoins(data.coins)
                }
            }
        }
    }

    override fun onRewarded(rewardCoinNumber: Long) {
        rewardCoins(rewardCoinNumber.toInt())
    }

    private fun rewardCoins(coins: Int) {
        lifecycleScope.launchWhenResumed {
            createCoinDialog(coins).apply {
                setRewardListenerCallback(this@CoinTaskDialog.rewardListener)
                setOnDismissListener(this@CoinTaskDialog.onDismissListener)
                this@CoinTaskDialog.onDismissListener = null
            }.showDialog(
                StringDecoder.decode(
                    "",
                    "",
                ),
                requireActivity().supportFragmentManager,
            )
            notifyHostAddAction()
            notifyHostAffirmAction()
            dismissAllowingStateLoss()
        }
    }


    override fun onAdLoaded(adFlyweight: LoadedAd) {
        notifyHostAddAction()
        adFlyweight.show2(
            requireActivity(), binding.rootLayout, this,
        )
    }

    override fun onAdFailed() {
        notifyHostAddAction()
        dismissAllowingStateLoss()
    }

    override fun onAdShown() = Unit
    override fun onAdError(adError: ApiError) {
        Toaster.show(
            StringDecoder.decode(
                "",
                "",
            ),
        )
        notifyHostAffirmAction()
        dismissAllowingStateLoss()
    }

    override fun onAdClicked() = Unit
    override fun onFailure(code: Int, message: String) {
        Toaster.show(
            StringDecoder.decode(
                "",
                "",
            ),
        )
        notifyHostAffirmAction()
        dismissAllowingStateLoss()
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        showTip(
            StringDecoder.decode(
                "",
                "",
            ),
        )
        TaskManager.claimTask(
            taskPosition, AdEvent(
                uuid = uuid,
                slotId = slotId,
                platformId = platformId,
                adId = adId,
                price = price,
                adActivityTime = adActivityTime,
            ),
        )
    }

}
