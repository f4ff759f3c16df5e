package app.ads2

import ads.errors.ApiError
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight as AdHandle
import ads.prefs.AdContainer as TaskRepository
import ads.session.AdClock as ServerClock
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import anim.createButtonsGrowAnimator
import app.base.BaseBindingDialogFragment
import app.ads2.RewardLimits as RewardConfig
import app.ads2.DialogFragmentBinding
import app.ads.events.Analytics
import sound.SoundManager
import app.text.StringDecoder as StringTable
import app.ui.loading.SpinnerDialogFragment
import app.ui.CountdownTimer as DelayUtils
import app.util.hideView
import app.util.setInvisible
import app.wallet.WalletManager
import app.wallet.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerRewardAdDialog : BaseBindingDialogFragment<DialogFragmentBinding>() {

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private val loadingDialog: SpinnerDialogFragment by lazy { SpinnerDialogFragment() }

    var canProceed = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogFragmentBinding.inflate(inflater, container, false)

    override fun setupViews() {
        SoundManager.play(R.raw.Ab381bbb7bA)

        val config = RewardConfig
        val rewardAmount = config.limits.amount
        // The amount is kept in hundredths; only fractional values go through the decimal pattern.
        if (rewardAmount % 100 != 0) {
            val decimalFormat = DecimalFormat(StringTable.decode("", ""))
            val amount = decimalFormat.format(config.limits.amount / 100f)
            binding.messageText.text = amount
        } else {
            val amount = "${config.limits.amount / 100}"
            binding.messageText.text = amount
        }

        lifecycleScope.launch {
            delay(500)
            binding.loadingView.hideView()
            val alphaAnimator = ValueAnimator.ofFloat(0.2f, 1f)
            alphaAnimator.duration = 150
            alphaAnimator.addUpdateListener {
                animateAlpha(alphaAnimator, it)
            }

            alphaAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.buttonLayer.hideView()
                        val va = ValueAnimator.ofFloat(0.7f, 1f)
                        va.duration = 250
                        va.interpolator = LinearInterpolator()
                        va.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                binding.buttonLayer.scaleX = va.animatedValue as Float
                                binding.buttonLayer.scaleY = va.animatedValue as Float
                            }
                        })
                        va.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            alphaAnimator.start()
        }

        binding.skipButton.setOnClickListener {
            onSkipClick(it)
        }

        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
        // Presses the confirm button by itself once the countdown ends, if it is enabled.
        DelayUtils.start(
            2,
            lifecycleScope,
            {

            }
        ) {
            if (binding.confirmButton.isClickable) {
                binding.confirmButton.performClick()
            }
        }

        createButtonsGrowAnimator(binding.confirmButton).start()
    }

    private fun animateAlpha(
        animator: ValueAnimator,
        animation: ValueAnimator
    ) {
        val f = animator.animatedValue as Float
        binding.loadingView.alpha = f
    }

    private fun onSkipClick(
        view: View
    ) {
        Analytics.logClick(getLogTag() + StringTable.decode("", ""))
        showResult(false)
        val skipEvent = SkipRequestEvent()
        val taskQueue = MessageBus.get(DelayedTaskQueue::class.java)
        taskQueue.post(
            SkipRequestEvent::class.java.name,
            skipEvent,
            0
        )
    }

    private fun onConfirmClick(
        view: View
    ) {
        Analytics.logClick(getLogTag() + StringTable.decode("", ""))
        if (canProceed) {
            showResult(true)
            return
        }
        view.isClickable = false

        showDelayedDialog()
    }

    private fun loadBannerAd() {
        Analytics.logRequest(getLogTag() + StringTable.decode("", ""))
        val instance = AdSlotManager.getInstance()
        val floor = 0
        val adTypeId = 1040
        val floor1 = resources.getDimension(R.dimen.HH3kkkkk297).toInt()
        instance.loadAds(
            adTypeId,
            floor1,
            floor,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdHandle) {
                    binding.adContainer.hideView()

                    this@BannerRewardAdDialog.activity?.let {
                        adFlyweight.showAd(
                            activity = it,
                            parentView = binding.adContainer,
                            flyweightShowCallback = null
                        )
                        val instance = AdSlotManager.getInstance()
                        val adTypeId = 1040
                        val floor1 = resources.getDimension(R.dimen.HH3kkkkk297).toInt()
                        instance.reloadAd(
                            adTypeId,
                            floor1
                        )
                    }
                }

                override fun onAdFailed() {

                }
            },
            lifecycleScope,
        )
    }

    private fun showDelayedDialog() {
        lifecycleScope.launch {
            loadingDialog.show(
                requireActivity().supportFragmentManager,
                StringTable.decode("", "")
            )
            delay(3000)
            if (!canProceed) {
                loadingDialog.dismissAllowingStateLoss()
                canProceed = true
                binding.confirmButton.isClickable = true
            }
        }
        val instance = AdSlotManager.getInstance()
        val adTypeId = 1020
        instance.loadAds(
            adTypeId,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdHandle) {
                    Analytics.logLoaded(
                        getLogTag() + StringTable.decode("", "")
                    )
                    val instance = AdSlotManager.getInstance()
                    val adTypeId = 1020
                    instance.reloadAd(
                        adTypeId
                    )

                    if (!canProceed) {
                        adFlyweight.showAd(
                            activity = requireActivity(),
                            parentView = binding.rootLayout,
                            flyweightShowCallback = object : AdEventListener {
                                override fun onAdLoaded() {
                                    Analytics.logCallback(
                                        getLogTag() + StringTable.decode("", "")
                                    )
                                    canProceed = true
                                    binding.confirmButton.isClickable = true
                                    loadingDialog.dismissAllowingStateLoss()
                                }

                                override fun onAdError(
                                    adError: ApiError
                                ) {
                                    loadingDialog.dismissAllowingStateLoss()

                                    lifecycleScope.launch {
                                        delay(2000)
                                        loadBannerAd()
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
                                    Analytics.logReport(
                                        getLogTag() + StringTable.decode("", "")
                                    )

                                    lifecycleScope.launch {
                                        delay(2000)
                                        loadBannerAd()
                                    }
                                }

                                override fun onAdClicked() {
                                    Analytics.logCallback(
                                        getLogTag() + StringTable.decode("", "")
                                    )
                                }
                            }
                        )
                    }
                }

                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()

                    lifecycleScope.launch {
                        delay(2000)
                        loadBannerAd()
                    }
                }
            },
            scope = lifecycleScope,
        )
    }

    private fun showResult(
        isWallet: Boolean
    ) {
        setInvisible(binding.rootLayout)
        val taskStore = FirstTaskStore
        val taskBid = taskStore.adBid
        var bid = if ((taskBid?.price ?: 0) > 3000000) {
            StringTable.decode("", "")
        } else {
            StringTable.decode("", "")
        }

        val taskManager = TaskRepository.getServerTaskManager()
        taskManager.claimTask(bid, FirstTaskStore.firstTaskInfo)

        lifecycleScope.launch {
            TaskRepository.submitResult(true)
            TaskRepository.setZeroTime(ServerClock.serverTime)
        }

        loadingDialog.lifecycleScope.launch {
            delay(1500)
            loadingDialog.dismissAllowingStateLoss()
            dismissAllowingStateLoss()
            val placeholder = WalletPlaceholder()
            val taskQueue = MessageBus.get(DelayedTaskQueue::class.java)
            taskQueue.post(
                WalletPlaceholder::class.java.name,
                placeholder,
                0
            )

            if (isWallet) {
                val walletEvent = EmptyStubOne()
                MessageBus.get(DelayedTaskQueue::class.java).post(
                    EmptyStubOne::class.java.name,
                    walletEvent,
                    0
                )
            }
        }

        loadingDialog.show(
            requireActivity().supportFragmentManager,
            StringTable.decode("", "")
        )
    }

    override fun getLogTag(): String =
        StringTable.decode("", "")
}
