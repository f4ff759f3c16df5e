package app.address

import display.DisplayUtils as ScreenUtils
import app.util.StatusBarUtils
import ad.gather.config.AppContext
import app.toast.Toaster as ToastHelper
import app.util.setGone
import app.util.setVisible
import events.AdTaskResult
import app.bus.DelayedTaskQueue as EventBusCore
import app.bus.MessageBus as EventBusProvider
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdEvents.AdLoadListener
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import com.b.w.mobile.R
import com.b.w.mobile.ui.core.DialogFactory
import ViewBindings2.CoinRewardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog : BaseBindingDialogFragment<CoinRewardBinding>(), AdLoadListener, AdEventListener {

    // 随机选中的广告位Id, 可能为空
    private var coinId: Int? = null

    private var pulseAnimator: ValueAnimator? = null

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        // 预加载广告
        AdSlotManager.instance().reloadAd(2000)
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        // 金币出现动画
        ValueAnimator.ofFloat(0.8f, 1.1f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.coinImage.scaleX = value
                binding.coinImage.scaleY = value
                binding.coinImage.alpha = value
            }
            duration = 500
            start()
        }

        // 延迟显示领取按钮
        lifecycleScope.launch {
            delay(500)

            pulseAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    binding.watchAdButton.scaleX = value
                    binding.watchAdButton.scaleY = value
                    // 动画参数在每次更新时设置
                    duration = 800
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = 300
                }
                start()
            }

            delay(3000)
            setVisible(binding.collectButton) // 3秒后显示
        }

        // 设置点击事件
        binding.watchAdButton.setOnClickListener { v -> onWatchAdClicked(v) }
        binding.homeButton.setOnClickListener { v -> onHomeClicked(v) }
        binding.collectButton.setOnClickListener { v -> onCollectClicked(v) }

        // 监听任务结果事件
        EventBusProvider.get(EventBusCore::class.java).observeEvent(
            this,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { result: AdTaskResult ->
            if (result.type == StringDecoder.decode("", "")) {
                coinId?.let { coinId ->
                    if (AdSlotManager.instance().hasAdWithSize(coinId, 0, 0)) {

                        AdSlotManager.instance().loadAds(coinId, 0, 0, object : AdLoadListener {
                            override fun onAdFailed() {
                                onRewardReceived(result.coins)
                            }

                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                adFlyweight.show2(
                                    requireActivity(),
                                    binding.root,
                                    object : AdEventListener {
                                        override fun onAdClicked() {
                                        }

                                        override fun onAdError(adError: ApiError) {
                                            onRewardReceived(result.coins)
                                        }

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
                                            // 广告上报后发放奖励
                                            onRewardReceived(result.coins)
                                        }
                                    })
                            }
                        }, lifecycleScope)
                    } else {
                        onRewardReceived(result.coins)
                    }
                } ?: run {
                    onRewardReceived(result.coins)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    // 看广告按钮点击事件
    private fun onWatchAdClicked(view: View) {
        AdSlotManager.instance().loadAds(2000, 0, 0, this, lifecycleScope);

    }

    // home按钮点击事件
    private fun onHomeClicked(view: View) {
        // 关闭弹窗
        super.dismissAllowingStateLoss()

        // 回到首页
        val intent = Intent(StringDecoder.decode("", "")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addCategory(StringDecoder.decode("", ""))
        }
        AppContext.appContext.startActivity(intent)
    }

    private fun onRewardReceived(coinNum: Int) {
        grantCoins(coinNum)
    }

    // 收下按钮点击事件

    private fun onCollectClicked(view: View) {
        view.setGone()
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(requireActivity(), true)
    }

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    // 广告回调

    override fun onAdClicked() {


    }

    override fun onAdError(adError: ApiError) {
        ToastHelper.showToast(StringDecoder.decode("", ""))

        notifyHostAffirmAction()
    }

    override fun onAdFailed() {
        ToastHelper.showToast(StringDecoder.decode("", ""))

        notifyHostAffirmAction()
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAffirmAction()
        adFlyweight.show2(requireActivity(), binding.root, this)

    }

    override fun onAdLoaded() {
        activity?.let { activity ->
            AdSlotManager.instance().reloadAd(1040, ScreenUtils.getScreenHeight(activity), resources.getDimension(R.dimen.dp_220).toInt())

            val selectKey = (1..5).random()
            when (selectKey) {
                1 -> {
                    coinId = 1030
                }

                5 -> {
                    coinId = 1020
                }
            }

            coinId?.let {
                AdSlotManager.instance().reloadAd(it)
            }
        }
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        // 相关上报逻辑
        showHint(StringDecoder.decode("", ""))

        TaskRepository.claimTask(
            StringDecoder.decode("", ""), AdEvent(
                uuid, slotId, platformId, adId, price, adActivityTime
            )
        )
    }

    private fun grantCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            onDismissListener = null
            val coinDialog = DialogFactory.createCoinDialog(coinNum)
            val manager = requireActivity().supportFragmentManager
            coinDialog.show(manager, StringDecoder.decode("", ""))
            notifyHostAffirmAction()
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        // 透明度渐变动画
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.coinImage.scaleX = value
                binding.coinImage.scaleY = value
                binding.coinImage.alpha = value
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    super@CoinRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }

}
