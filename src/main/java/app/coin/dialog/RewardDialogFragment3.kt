package app.coin.dialog

import app.base.BaseBindingDialogFragment
import app.ads.data.AdEvent
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import anim.createHandWaveAnimatorSet
import com.b.w.mobile.ui.core.R
import databinding.RewardDialogBinding
import errors.AdError
import events.AdTaskResult
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import ads.prefs.CoinAmount
import ads.prefs.RewardCallback
import ads.prefs.AdContainer as TaskRepository
import app.wallet.WalletPlaceholder
import widget.FontTextAnimators as CoinCounter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.util.StatusBarUtils
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper
import app.util.setGone
import app.util.showView

class RewardDialogFragment3 : CoinDialogBase<RewardDialogBinding>(), RewardCallback, AdLoadListener, AdEventListener {

    private var coinNum = 0 // 默认金币数量

    private var taskPosition = ""

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.0f

    override fun setupViews() {
        // 从参数中获取金币数量
        coinNum = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")

        setCancelableOnTouchOutside(false)
        isCancelable = false

        val touchAnimator = createButtonsPressAnimator(binding.claimButton)
        val handAnimator = createHandWaveAnimatorSet(binding.handLeft, binding.handRight)
        val dialogAnimator = createDialogPopAnimator(binding.waveLayer).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    touchAnimator.start()
                    handAnimator.start()
                    AdSlotManager.getInstance().showAd(2000)
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        dialogAnimator.start()

        binding.claimButton.setImageResource(R.drawable.bg_claim_reward)
        lifecycleScope.launch {
            delay(250)
            binding.closeButton.showView()
            val animator = ValueAnimator.ofFloat(0f, TaskRepository.targetValue(coinNum.toFloat())).apply {
                duration = 1200
                interpolator = AccelerateInterpolator()
                addUpdateListener(
                    CoinCounter.ScaleUpdateListener(
                        binding.coinText,
                        StringDecoder.decode("", "") +
                            StringDecoder.decode("", "") + "f"
                    )
                )
            }
            animator.start()
        }
        var lastClickTime = 0L
        binding.claimButton.setOnClickListener { view ->
            // 700ms 内的重复点击忽略
            if (SystemClock.elapsedRealtime() - lastClickTime <= 700) {
                return@setOnClickListener
            }
            if (rewarded) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            showHint(StringDecoder.decode("", ""))
            AdSlotManager.getInstance().loadAds(2000, listener = this@RewardDialogFragment3, scope = lifecycleScope)
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        AdSlotManager.getInstance().loadBannerAds(1041, resources.getDimension(R.dimen.reward_ad_width).toInt(), 0, adResultCallback = object : AdLoadListener {
            override fun onAdLoaded(ad: AdFlyweight) {
                binding.adContainer.showView()
                ad.show(requireActivity(), binding.adContainer, object : AdEventListener {
                    override fun onAdLoaded() {
                    }
                    override fun onAdError(adError: AdError) {
                        binding.adContainer.setGone()
                    }
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        binding.adContainer.setGone()
                    }
                    override fun onAdClicked() {
                    }
                })
            }
            override fun onAdFailed() {
            }
        }, scope = lifecycleScope)

        // 任务完成后切换按钮状态并播放金币增长动画
        MessageBus.getQueue(DelayedTaskQueue::class.java).subscribe(
            this, AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskCompletedMessage: AdTaskResult ->
            if (taskCompletedMessage.type == taskPosition) {
                rewarded = true
                binding.claimButton.setImageResource(R.drawable.bg_claim_reward_done)
                binding.claimIcon.setImageResource(R.drawable.ic_reward_claimed)
                notifyHostAddAction()
                lifecycleScope.launch {
                    delay(250)
                    val animator = ValueAnimator.ofFloat(TaskRepository.targetValue(coinNum.toFloat()), TaskRepository.targetValue((coinNum + taskCompletedMessage.amount).toFloat())).apply {
                        duration = 1000
                        interpolator = AccelerateInterpolator()
                        addUpdateListener(
                            CoinCounter.ScaleUpdateListener(
                                binding.coinText,
                                StringDecoder.decode("", "") +
                                    StringDecoder.decode("", "") + "f"
                            )
                        )
                    }
                    animator.start()
                    coinNum += taskCompletedMessage.amount
                }
            }
        }
    }

    private var rewarded = false

    override fun onAdClicked() {
    }

    override fun onAdLoaded() {
        AdSlotManager.getInstance().reloadAd(1040, resources.getDimension(R.dimen.reward_ad_width).toInt(), 0)
    }

    /**
     * 广告加载完成：在根布局中展示
     */
    override fun onAdLoaded(ad: AdFlyweight) {
        notifyHostAddAction()
        ad.show(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdError(adError: AdError) {
        ToastHelper.showToast(StringDecoder.decode("", ""))
        notifyHostAddAction()
    }

    override fun onRewarded(rewardCoinNumber: Long) {
    }

    override fun onFailure(code: Int, message: String) {
        ToastHelper.showToast(StringDecoder.decode("", ""))
        notifyHostAddAction()
    }

    override fun onAdFailed() {
        ToastHelper.showToast(StringDecoder.decode("", ""))
        notifyHostAddAction()
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        showHint(StringDecoder.decode("", ""))
        TaskRepository.claimTask(taskPosition, AdEvent(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()
        // 先缩小弹窗，动画结束后再真正关闭
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.waveLayer.scaleX = value
            binding.waveLayer.scaleY = value
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                super@RewardDialogFragment3.dismissAllowingStateLoss()
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        MessageBus.getQueue(DelayedTaskQueue::class.java).post(CoinAmount::class.java.name, CoinAmount(coinNum), 0L)
        MessageBus.getQueue(DelayedTaskQueue::class.java).post(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(requireActivity(), true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardDialogFragment3 {
            val dialog = RewardDialogFragment3()
            val args = Bundle().apply {
                putInt(StringDecoder.decode("", ""), coinNum)
                putString(StringDecoder.decode("", ""), taskPosition)
            }
            dialog.arguments = args

            return dialog
        }
    }
}
