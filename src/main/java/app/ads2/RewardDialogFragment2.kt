package app.ads2

import app.base.BaseBindingDialogFragment
import ads.flyweight.AdEventListener
import adcore.AdFlyweight
import aderror.AdError
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import ads.flyweight.ActivityTracker
import app.ads2.RewardLimits as AppConfig
import databinding.DialogRewardBinding
import app.text.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.coin.dialog.AdsBlocker as AdPolicy
import app.ads.data.AdEvent as AdReportInfo
import app.account.UserSession
import sound.SoundManager
import app.ads2.FirstTaskStore as AdStore
import ads.prefs.AdContainer as TaskRepository
import app.ui.CountdownTimer as CountdownHelper
import app.toast.Toaster as ToastUtils
import ad.gather.config.AppContext
import PrileRen.AppUtils

import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

class RewardDialogFragment2 : AgreementDialogFragment<DialogRewardBinding>() {

    val adControllerLazy by lazy { DialogFactory.createDefaultDialog() }

    private var pulseAnimator: Animator? = null

    fun pulseAnimatorOf(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
        animator.addUpdateListener {
            applyScaleToViews(buttonViews, it)
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }

    private fun applyScaleToViews(views: Array<out View>, animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        views.forEach {
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    private fun onDismissClicked(view: View) {
        Analytics.trackClick(getLogTag() + StringDecoder.decode("", ""))
        binding.primaryButton.isClickable = false
        getOnDialogCloseListener()?.perform()
        TaskRepository.instance.submitResult(true, false)
        dismissAllowingStateLoss()
    }

    private fun onPrimaryClicked(view: View) {
        view.isClickable = false
        pulseAnimator?.cancel()
        binding.counterText.setGone()
        showRewardAd()
    }

    override fun getLogTag(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        binding.dismissButton.setOnClickListener { onDismissClicked(it) }

        val noviceReward = AppConfig.getLimits().amount
        if (noviceReward % 100 == 0) {
            binding.countView.setText(AdStore.zeroString((noviceReward / 100).toString().length), false)
        } else {
            val textList = (noviceReward / 100f).toString().split(StringDecoder.decode("", ""))
            binding.countView.setText("${AdStore.zeroString(textList[0].length)}.${AdStore.zeroString(textList[1].length)}", false)
        }
        if (noviceReward == 12800) {
            SoundManager.instance.play(R.raw.reward_max)
        } else {
            SoundManager.instance.play(R.raw.reward_normal)
        }
        // Entrance sequence: fade in the background, scale in the glow layer, then reveal the count and start the countdown.
        lifecycleScope.launch {
            delay(500)
            binding.backgroundView.setInvisible()
            val animator = ValueAnimator.ofFloat(0.2f, 1f)
            animator.duration = 150
            animator.addUpdateListener {
                binding.backgroundView.alpha = animator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.glowLayer.setInvisible()
                        val scaleAnimator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f)
                        scaleAnimator.duration = 450
                        scaleAnimator.interpolator = LinearInterpolator()
                        scaleAnimator.addUpdateListener {
                            binding.glowLayer.scaleX = scaleAnimator.animatedValue as Float
                            binding.glowLayer.scaleY = scaleAnimator.animatedValue as Float
                        }
                        scaleAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.dismissButton.setInvisible()
                                if (noviceReward % 100 == 0) {
                                    binding.countView.setText((noviceReward / AppConfig.getLimits().unit).toString(), true)
                                } else {
                                    binding.countView.setText((noviceReward.toFloat() / AppConfig.getLimits().unit).toString(), true)
                                }
                                lifecycleScope.launchWhenResumed {
                                    delay(1000)
                                    pulseAnimator?.cancel()
                                    pulseAnimator = pulseAnimatorOf(binding.rewardIcon).also { it.start() }
                                    binding.counterText.setInvisible()
                                    binding.counterText.playAnimation()
                                    binding.countdownText.setInvisible()
                                    CountdownHelper.start(6, lifecycleScope, { seconds ->
                                        if (seconds == 0) {
                                            binding.countdownText.setGone()
                                        } else {
                                            binding.countdownText.text = seconds.toString() + StringDecoder.decode("", "")
                                        }
                                    }) {
                                        val view = binding.primaryButton
                                        if (view.isClickable) {
                                            view.performClick()
                                        }
                                    }
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        scaleAnimator.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
        binding.primaryButton.setOnClickListener { onPrimaryClicked(it) }
        setCancelableOnTouchOutside(false)
        setCancelable(false)
    }


    override fun setupViews2() {
        val action = if ((AdStore.adBid?.price ?: 0) > 3000000) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        TaskRepository.instance.getServerTaskManager().claimTask(action, AdStore.firstTaskInfo)
        lifecycleScope.launch {
            TaskRepository.instance.submitResult(true)
            UserSession.fetchUserInfo(this)
        }
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
        DialogFactory.showFragmentByState(requireActivity())
    }

    fun loadBannerAd() {
        AdSlotManager.getInstance().loadBannerAds(
            1040, AppUtils.getScreenWidth(requireActivity()) - resources.getDimension(R.dimen.banner_horizontal_margin).toInt(), 0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adFrame.setInvisible()
                    activity?.let { adFlyweight.show(it, binding.adFrame, null) }
                }

                override fun onAdFailed() {}
            }, lifecycleScope
        )
    }

    fun showRewardAd() {
        adControllerLazy.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        lifecycleScope.launch {
            delay(300)
            binding.adLayout.setVisible()
        }
        Analytics.trackRequest(StringDecoder.decode("", ""))
        AdSlotManager.getInstance().loadAds(2001, listener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                Analytics.trackLoaded(StringDecoder.decode("", ""))
                AdSlotManager.getInstance().reloadAd(1022)
                lifecycleScope.launch {
                    delay(1000)
                    ActivityTracker.instance.currentActivity?.let { activity ->
                        adFlyweight.show(activity, binding.adLayout, object : AdEventListener {
                            override fun onAdClicked() {
                                Analytics.trackAdClick(StringDecoder.decode("", ""))
                            }

                            override fun onAdError(adError: AdError) {
                                adControllerLazy.dismissAllowingStateLoss()
                                ToastUtils.show("", "", AppContext.instance)
                                binding.primaryButton.isClickable = true
                            }

                            override fun onAdLoaded() {
                                adControllerLazy.dismissAllowingStateLoss()
                                markAgreed()
                                Analytics.trackAdEvent(StringDecoder.decode("", ""))
                                lifecycleScope.launch {
                                    AdSlotManager.getInstance().reloadAd(1040, activity.resources.getDimension(R.dimen.banner_width).toInt())
                                    AdSlotManager.getInstance().reloadAd(1020)
                                    delay(5000)
                                    if (!AdPolicy.isBlocked()) {
                                        Analytics.trackRequest(StringDecoder.decode("", ""))
                                        AdSlotManager.getInstance().loadAds(1022, listener = object : AdLoadListener {
                                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                                Analytics.trackLoaded(StringDecoder.decode("", ""))
                                                ActivityTracker.instance.currentActivity?.let { currentActivity ->
                                                    adFlyweight.show(currentActivity, binding.adLayout, object : AdEventListener {
                                                        override fun onAdClicked() {
                                                            Analytics.trackAdEvent(StringDecoder.decode("", ""))
                                                        }

                                                        override fun onAdError(adError: AdError) {
                                                        }

                                                        override fun onAdLoaded() {
                                                            Analytics.trackAdEvent(StringDecoder.decode("", ""))
                                                        }

                                                        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                                            Analytics.trackAdReport(StringDecoder.decode("", ""))
                                                            AdSlotManager.getInstance().reloadAd(1020)
                                                        }
                                                    })
                                                }
                                            }

                                            override fun onAdFailed() {}
                                        }, scope = lifecycleScope)
                                    }
                                }
                            }

                            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                Analytics.trackAdReport(StringDecoder.decode("", ""))
                                AdStore.firstTaskInfo = AdReportInfo(uuid, slotId, platformId, adId, price, adActivityTime)
                            }
                        })
                    }
                }
            }

            override fun onAdFailed() {
                adControllerLazy.dismissAllowingStateLoss()
                ToastUtils.show("", "", AppContext.instance)
                binding.primaryButton.isClickable = true
            }
        }, scope = lifecycleScope)
    }

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

}
