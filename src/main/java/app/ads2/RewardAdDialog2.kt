package app.ads2

import ads.flyweight.AdFlyweight as AdCluster
import ads.flyweight.AdEventListener
import android.animation.Animator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import app.foreground.EmptyHolderD
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import app.ads2.DialogFragmentBinding
import ads.errors.ApiError
import app.bus.MessageBus
import sound.SoundManager
import ads.prefs.AdContainer as TaskRepository
import app.ui.CountdownTimer as Countdown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import anim.createHandWaveAnimatorSet
import app.bus.DelayedTaskQueue
import app.log.Logger
import app.toast.Toaster
import app.util.setGone

class RewardAdDialog2 : BaseBindingDialogFragment<DialogFragmentBinding>(), AdLoadListener,
    AdEventListener {
    override fun getLogTag() = StringDecoder.decode("", "")

    override fun getDimAmount() = 0f
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFragmentBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        this.isCancelable = false

        startRevealAnimation()

        Countdown.start(
            seconds = 3,
            scope = lifecycleScope,
            onTick = {
                binding.countdownText.text = getString(R.string.DDdd461ddd0, it)
            },
            onEnd = {
                countdownFinished = true
                binding.countdownText.setGone()
                binding.skipButton.isClickable = false
                if (isResumed) {
                    requestShowAd(true)
                }
            }
        )

        binding.skipButton.setOnClickListener {
            requestShowAd(false)
        }

        binding.rewardText.text =
            (RewardLimits.limits.amount / RewardLimits.limits.unit).toString()

        binding.animationView.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.animationView.setAnimation(StringDecoder.decode("", ""))
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(600)
                    binding.animationView.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        SoundManager.play(R.raw.Ao833oAooo5)
    }

    private var lastShownTime = 0L

    private var countdownFinished: Boolean = false

    private var adShown = false

    private fun requestShowAd(autoShow: Boolean) {
        if (adShown)
            return
        adShown = true
        Analytics.reportEvent(
            if (autoShow) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        )
        SoundManager.play(R.raw.Aq5829qqqAq)
        notifyHostCloseAction()
        lastShownTime = SystemClock.elapsedRealtime()

        AdSlotManager.instance.loadAds(
            2001,
            listener = this,
            scope = lifecycleScope
        )
    }

    private fun startRevealAnimation() {
        val animators = createButtonsPressAnimator(binding.handImage)
        val handWaveSet = createHandWaveAnimatorSet(binding.waveLeft, binding.waveRight)
        val dialogPopAnimator = createDialogPopAnimator(binding.dialogLayer)
        dialogPopAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animators.start()
                handWaveSet.start()
                AdSlotManager.instance.reloadAd(2001)
                AdSlotManager.instance.reloadAd(1020)
                binding.animationView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        dialogPopAnimator.start()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(400)
            if (countdownFinished) {
                requestShowAd(true)
            }
        }
    }

    override fun onAdLoaded() {
        Analytics.reportShow(
            StringDecoder.decode("", "")
        )
        MessageBus.get(DelayedTaskQueue::class.java).observeEvent<EmptyHolderD>(
            this,
            EmptyHolderD::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false,
            onReceived = {
                Analytics.reportEvent(
                    StringDecoder.decode("", "")
                )
            }
        )
        notifyHostAddAction()
        lifecycleScope.launch {
            delay(10000)
            if (AdSlotManager.instance.hasAdWithSize(1020, 0, 0)) {
                AdSlotManager.instance.loadAds(
                    1020,
                    listener = object : AdLoadListener {
                        override fun onAdFailed() {}
                        override fun onAdLoaded(adFlyweight: AdCluster) {
                            val activity = ActivityTracker.instance.currentActivity
                            if (activity != null)
                                adFlyweight.show(activity, binding.root, null)
                        }
                    },
                    scope = lifecycleScope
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
        Analytics.reportReward(
            StringDecoder.decode("", "")
        )
        TaskRepository.incrementTaskCount()

        lifecycleScope.launchWhenResumed {
            showHint(StringDecoder.decode("", ""))

            val currentCPM = price
            val pid = if ((currentCPM + (FirstTaskStore.getAdBid()?.price
                    ?: 0)) > 3000_000L
            ) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }

            TaskRepository.submitResult(true)
            TaskRepository.getServerTaskManager().claimTask(
                pid,
                AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
            )

            dismissAllowingStateLoss()
        }
    }

    override fun onAdFailed() {
        notifyHostAddAction()
        adShown = false
        Logger.log(
            "gouI1Le4h8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            Toaster
        )
    }

    override fun onAdLoaded(adFlyweight: AdCluster) {
        lifecycleScope.launchWhenResumed {
            // Keep at least 2 s between the show request and displaying the ad
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastShownTime < 2000) {
                delay(2000 - (elapsedRealtime - lastShownTime))
            }
            notifyHostAddAction()
            adFlyweight.show(requireActivity(), binding.root, this@RewardAdDialog2)
        }
    }

    override fun onAdClicked() {
        Analytics.reportClick(
            StringDecoder.decode("", "")
        )
    }

    override fun onAdError(adError: ApiError) {
        adShown = false
    }
}
