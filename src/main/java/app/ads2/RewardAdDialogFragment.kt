package app.ads2

import app.base.BaseBindingDialogFragment
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.prefs.RewardCallback
import ads.prefs.AdContainer as TaskRepository
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import ads.errors.ApiError
import app.ads.events.Analytics
import anim.createButtonsPressAnimator
import anim.createHandWaveAnimatorSet
import app.ads2.DialogFragmentBinding
import app.bus.observeEvent
import app.log.Logger
import sound.SoundManager
import app.task.AdTaskResult
import app.text.StringDecoder
import app.ui.CountdownTimer as RetryRunner
import app.toast.Toaster
import app.util.setGone
import ads.events.animateNumber
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay

/**
 * 激励广告弹框
 */
class RewardAdDialogFragment : AgreementDialogFragment<DialogFragmentBinding>(), AdLoadListener,
    AdEventListener, RewardCallback {
    private var rewardReady: Boolean = false

    private var lastAdShowTime = 0L

    override fun setupViews() {
        rewardReady = arguments?.getBoolean(
            StringDecoder.decode("", ""), false
        ) ?: false
        val rewardCash = arguments?.getInt(
            StringDecoder.decode("", ""), 0
        ) ?: 0
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        val pressAnimator = createButtonsPressAnimator(binding.closeButton)
        val waveAnimatorSet = createHandWaveAnimatorSet(binding.handView, binding.waveView)
        pressAnimator.start()
        waveAnimatorSet.start()
        if (rewardReady) {
            lifecycleScope.launchWhenResumed {
                binding.loadingView.setGone()
                binding.closeButton.setImageResource(R.drawable.btn_reward_claim)
                SoundManager.play(R.raw.sound_reward_ready)
                delay(1600)
                SoundManager.play(R.raw.sound_reward_coins)
            }
        } else {
            if (rewardCash == 8888) {
                SoundManager.play(R.raw.sound_special_reward)
                binding.closeButton.setImageResource(R.drawable.btn_special_reward)
            } else {
                SoundManager.play(R.raw.sound_reward_popup)
                binding.closeButton.setImageResource(R.drawable.btn_reward_watch_ad)
            }
        }
        binding.rewardText.animateNumber(0f, rewardCash / 100.0f, 1500L)
        binding.closeButton.setOnClickListener { onCloseButtonClick(this@RewardAdDialogFragment, it) }

        RetryRunner.start(3, lifecycleScope, {}, onEnd = {
            if (binding.closeButton.isClickable) {
                binding.closeButton.performClick()
            }
        })
        AdSlotManager.getInstance().reloadAd(2001)
        AdSlotManager.getInstance().reloadAd(1020)

        observeEvent<AdTaskResult> { taskCompletedMessage ->
            if (taskCompletedMessage.taskId == StringDecoder.decode(
                    "", ""
                )
            ) {
                lifecycleScope.launchWhenResumed {
                    delay(700)
                    rewardReady = true
                    notifyHostAffirmAction()
                    binding.rewardText.animateNumber(
                        rewardCash / 100.0f,
                        (rewardCash + taskCompletedMessage.amount) / 100.0f,
                        1200L
                    )
                    binding.loadingView.setGone()
                    binding.closeButton.setImageResource(R.drawable.btn_reward_claim)
                    binding.closeButton.setClickable(true)
                    SoundManager.play(R.raw.sound_reward_ready)
                    delay(1600)
                    SoundManager.play(R.raw.sound_reward_coins)
                    RetryRunner.start(3, lifecycleScope, {}, onEnd = {
                        binding.closeButton.performClick()
                    })
                }
            }
        }
        AdSlotManager.getInstance().loadAdsWithSize(
            1041,
            resources.getDimension(R.dimen.reward_dialog_ad_width).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdFailed() {

                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adFlyweight.show2(requireActivity(), binding.adFrame, null)
                }
            },
            lifecycleScope
        )
    }

    override fun setupViews2() {
        lifecycleScope.launchWhenResumed {
            showHint(
                StringDecoder.decode(
                    "", ""
                )
            )
            TaskRepository.getServerTaskManager().claimTask(
                StringDecoder.decode("", "")
            )
        }
    }

    override fun getLogTag(): String =
        StringDecoder.decode("", "")

    override fun onAdClicked() {
        Analytics.reportAdClickEvent(
            StringDecoder.decode("", "")
        )
    }

    override fun onAdLoaded() {
        markAgreed()
        Analytics.reportEventI(
            StringDecoder.decode("", "")
        )
        notifyHostAddAction()
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            // Keep at least two seconds between the close click and showing the ad
            val now = SystemClock.elapsedRealtime()
            if (now - lastAdShowTime < 2000) {
                delay(2000 - (now - lastAdShowTime))
            }
            notifyHostAddAction()
            adFlyweight.show2(requireActivity(), binding.adLayout, this@RewardAdDialogFragment)
        }
    }

    override fun onAdFailed() {
        notifyHostAddAction()
        binding.closeButton.isClickable = true
        Logger.log(
            "gouI1Le4h8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            target = Toaster
        )
    }

    override fun onAdError(adError: ApiError) {

    }

    override fun onFailure(code: Int, message: String) {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentBinding {
        return DialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.0F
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
        Analytics.reportGoodEventJ(
            StringDecoder.decode("", "")
        )
        TaskRepository.getServerTaskManager().claimTask(
            StringDecoder.decode("", ""),
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
        setupViews2()
    }

    override fun onRewarded(rewardCoinNumber: Long) {

    }

    companion object {
        /** The reward dialog; [rewardReady]: the reward is already earned, the button claims it. */
        fun create(rewardReady: Boolean) = RewardAdDialogFragment().apply {
            arguments = android.os.Bundle().apply { putBoolean(StringDecoder.decode("", ""), rewardReady) }
        }

        private fun onCloseButtonClick(fragment: RewardAdDialogFragment, view: View) {
            view.isClickable = false
            if (fragment.rewardReady) {
                Analytics.reportEventD(
                    StringDecoder.decode(
                        "", ""
                    )
                )
                fragment.dismissAllowingStateLoss()

            } else {
                Analytics.reportEventD(
                    StringDecoder.decode(
                        "", ""
                    )
                )
                SoundManager.play(R.raw.sound_button_click)
                fragment.notifyHostCloseAction()
                fragment.lastAdShowTime = SystemClock.elapsedRealtime()
                AdSlotManager.getInstance().loadAds(2001, listener = fragment, scope = fragment.lifecycleScope)
            }
        }
    }
}
