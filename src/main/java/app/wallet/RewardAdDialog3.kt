package app.wallet

import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import anim.createHandWaveAnimatorSet
import app.base.ActivityCallback
import app.base.BaseBindingDialogFragment
import errors.AdErrorTypes
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import ads.session.AdClock as ServerClock
import ads.prefs.AdContainer as TaskRepository
import databinding.AdSettings
import util.startShake
import androidx.core.timer.setTimeOut
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.text.StringDecoder
import app.log.Logger as AdLogger
import app.toast.Toaster as ToastHelper
import app.util.startOfHour
import app.log.Logger

class RewardAdDialog3 : BaseBindingDialogFragment<AdSettings>(),
    AdLoadListener, AdEventListener {

    private val autoDismissFlag: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode("", "")) ?: false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdSettings {
        return AdSettings.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // 设置点击外部不可关闭
        setCancelableOnTouchOutside(false)
        // 设置返回键不可取消弹窗
        setCancelable(false)

        // 播放入场动画
        setupAnimation()

        // 设置点击监听
        binding.watchButton.setOnClickListener { onWatchClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }

        // 稍作延迟后关闭按钮播放摇晃动画
        setTimeOut(this, 3) { binding.closeButton.startShake() }
    }

    fun setupAnimation() {
        // 手指点击动画
        val handClickAnimator = createButtonsPressAnimator(binding.handImage)

        // 手势波纹动画
        val waveRippleAnimator = createHandWaveAnimatorSet(binding.waveLeft, binding.waveRight)

        // 播放入场动画
        createDialogPopAnimator(binding.buttonsLayer)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // 播放手势动画
                        handClickAnimator.start()
                        waveRippleAnimator.start()
                        // 加载广告
                        AdSlotManager.instance.reloadAd(2000)
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }
            .start()
    }

    private fun onWatchClick(view: View) {
        Analytics.reportEventD(StringDecoder.decode("", ""))
        notifyHostCloseAction()
        AdSlotManager.instance.loadAds(
            2000,
            listener = this,
            scope = lifecycleScope
        )
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /* --- 广告相关事件分发 --- */
    override fun onAdLoaded() {
        notifyHostAddAction()
    }
    override fun onAdFailed() {
        // 广告加载失败
        notifyHostAddAction()
        Logger.toast(
            "jJau1JOjhO7xgeyDg6SKhoSp3b2F3L6m0ZWD3taSiYrp3JyG3rLvic7z\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            ToastHelper
        )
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
        AdLogger.log(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        // 以服务器时间为基准，记录 24 小时后的时间点
        TaskRepository.setZeroTime(ServerClock.AdClock.getServerTime().startOfHour() + 24 * 3600 * 1000)

        // 显示提示弹窗
        activity?.let {
            TipDialogFragment().apply {
                onDismissListener = object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        AdSlotManager.instance.loadAds(
                            1020,
                            listener = object : AdLoadListener {
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    // 广告加载成功
                                    adFlyweight.show2(activity, activity.findViewById<FrameLayout>(android.R.id.content), null)
                                }
                                // 广告加载失败
                                override fun onAdFailed() {}
                            },
                            scope = activity.lifecycleScope
                        )
                        if (shouldAutoDismiss()) {
                            this@RewardAdDialog3.onDismissListener = null
                        }
                        this@RewardAdDialog3.dismissAllowingStateLoss()
                    }
                }
            }.show(it.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // 广告加载成功
        notifyHostAddAction()
        adFlyweight.show2(requireActivity(), binding.rootLayout, this)
    }
    override fun onAdClicked() {}
    override fun onAdError(adError: AdErrorTypes) {}

    fun shouldAutoDismiss(): Boolean {
        return autoDismissFlag
    }

    /* --- 重写接口 --- */
    override fun getLogTag(): String = StringDecoder.decode("", "")
    override fun getWidth(): Int = FrameLayout.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = FrameLayout.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f
}
