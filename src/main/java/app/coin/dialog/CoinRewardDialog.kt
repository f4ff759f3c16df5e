package app.coin.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import widget.FontTextAnimators
import ads.flyweight.AdEventListener
import flyweight.AdInstance
import ads.errors.ApiError
import ads.prefs.CoinAmount
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import anim.createHandWaveAnimatorSet
import app.bus.observeEvent
import app.bus.postEvent
import app.text.StringDecoder
import app.util.StatusBarUtils.setLightStatusBar
import app.wallet.WalletPlaceholder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import databinding.FragmentCoinRewardBinding
import taskevent.AdTaskResult
import app.toast.Toaster as ToastHelper
import app.util.setGone
import app.util.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog : BaseCoinDialog<FragmentCoinRewardBinding>(), AdLoadListener, AdEventListener {

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLogTag(): String =
        StringDecoder.decode("", "")

    private var coinNum: Int = 0
    private var taskPosition: String = ""

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): CoinRewardDialog {
            return CoinRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(
                        StringDecoder.decode("", ""),
                        coinNum
                    )
                    putString(
                        StringDecoder.decode("", ""),
                        taskPosition
                    )
                }
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        setGone(binding.closeButton)
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.dialogLayer.scaleX = animatedValue
            binding.dialogLayer.scaleY = animatedValue
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                super@CoinRewardDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    override fun setupViews() {
        coinNum = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0
        taskPosition = arguments?.getString(
            StringDecoder.decode("", "")
        ) ?: StringDecoder.decode("", "")
        setCancelableOnTouchOutside(false)
        isCancelable = false
        // 给按钮添加按下动画
        val right = createButtonsPressAnimator(binding.claimButton)
        // 给领取图标添加动画
        val createHandWaveAnimatorSet =
            createHandWaveAnimatorSet(binding.handImage, binding.waveImage)
        // 弹出动画
        val animator = createDialogPopAnimator(binding.dialogLayer)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                right.start()
                createHandWaveAnimatorSet.start()
                AdSlotManager.getInstance().reloadAd(2000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()

        lifecycleScope.launch {
            delay(250)
            setVisible(binding.closeButton)
            val text = binding.coinText
            val animator =
                ValueAnimator.ofFloat(0f, TaskRepository.targetValue(coinNum.toFloat()))
                    .setDuration(1200)
            animator.interpolator = android.view.animation.AccelerateInterpolator()
            animator.addUpdateListener(
                FontTextAnimators.ScaleUpdateListener(
                    text,
                    StringDecoder.decode("", "") +
                        StringDecoder.decode("", "") + "f"
                )
            )
            animator.start()
        }

        var lastClaimTime = 0L
        binding.claimButton.setOnClickListener {
            // 700ms 内防止重复点击
            if (SystemClock.elapsedRealtime() - lastClaimTime > 700) {
                lastClaimTime = SystemClock.elapsedRealtime()
                notifyHostCloseAction()
                // 加载并显示广告
                AdSlotManager.getInstance().loadAds(
                    2000,
                    scope = lifecycleScope,
                    listener = this
                )
            }
        }
        binding.closeButton.setOnClickListener { this.dismissAllowingStateLoss() }


        // 加载并显示广告
        AdSlotManager.getInstance().loadAds(
            1041,
            resources.getDimension(R.dimen.GGk0125kkkk).toInt(),
            0,
            scope = lifecycleScope,
            listener = object : AdLoadListener {
                override fun onAdFailed() {
                }

                override fun onAdLoaded(adFlyweight: AdInstance) {
                    setVisible(binding.adContainer)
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
                                setGone(binding.adContainer)
                            }

                            override fun onAdError(adError: ApiError) {
                                setGone(binding.adContainer)
                            }

                            override fun onAdClicked() {
                            }

                        }
                    )

                }

            }
        )

        // 监听任务完成事件
        observeEvent<AdTaskResult>(
            Lifecycle.State.STARTED
        ) { result ->
            if (result.type == taskPosition) {
                notifyHostAffirmAction()
                notifyHostAddAction()
                lifecycleScope.launch {
                    delay(250)
                    coinNum = result.coins
                    val text = binding.coinText
                    val animator =
                        ValueAnimator.ofFloat(0f, TaskRepository.targetValue(coinNum.toFloat()))
                            .setDuration(1000)
                    animator.interpolator =
                        android.view.animation.AccelerateInterpolator()
                    animator.addUpdateListener(
                        FontTextAnimators.ScaleUpdateListener(
                            text,
                            StringDecoder.decode("", "") +
                                StringDecoder.decode("", "") + "f"
                        )
                    )
                    animator.start()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        postEvent(CoinAmount(coinNum), 0)
        postEvent(WalletPlaceholder(), 0)
        super.onDismiss(dialog)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCoinRewardBinding {
        return FragmentCoinRewardBinding.inflate(inflater, container, false)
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
        TaskRepository.claimTask(
            taskPosition,
            AdEvent(
                uuid = uuid,
                slotId = slotId,
                platformId = platformId,
                adId = adId,
                price = price,
                adActivityTime = adActivityTime
            )
        )
    }

    override fun onAdLoaded() {
        AdSlotManager.getInstance().reloadAd(
            1040,
            resources.getDimension(R.dimen.HH3kkkkk297).toInt(),
            0
        )
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        notifyHostAddAction()
        adFlyweight.show2(
            requireActivity(),
            binding.adRoot,
            this
        )
    }

    override fun onAdClicked() {
    }

    override fun onAdError(adError: ApiError) {
        ToastHelper.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostAddAction()
    }

    override fun onAdFailed() {
        ToastHelper.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostAddAction()
    }

    override fun onResume() {
        super.onResume()
        setLightStatusBar(requireActivity(), true)
    }
}
