package app.wallet

import app.account.UserSession as AccountManager
import app.account.DialogCallbacks as AgreementCallback
import app.ads.AdLoadListener as AdLoadCallback
import ads.AdManager
import app.ads.events.Analytics
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.text.StringDecoder
import app.base.HintDialogActivity as BaseActivity
import app.base.ActivityCallback as OnDialogActionListener
import app.base.GridSpacingDecoration as SpaceItemDecoration
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory.createCashDialog as createWithdrawSuccessDialog
import com.binioter.guideview.GuideBuilder
import databinding.ActivityWithdrawBinding
import app.bus.observeEvent
import app.bus.postEvent
import flyweight.AdFlyweight
import flyweight.AdShowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.error.ErrorInfo as WxLoginEvent
import app.error.WxLogin as WxLoginManager
import sound.SoundManager as SoundPlayer
import app.util.StatusBarUtils as SystemBarHelper
import app.toast.Toaster as EncodedToast
import app.toast.Toaster as ToastHelper
import utils.roundDouble as formatDecimal
import ads.flyweight.AdEventListener
import ads.LoadedAd
import ads.flyweight.ParamChecks
import android.os.Bundle
import app.base.ActivityCallback
import ads.errors.ApiError
import app.ads.AdLoadListener
import app.log.Logger
import tags.Tags
import app.bus.DelayedTaskQueue
import app.bus.MessageBus

/**
 * 提现页 Activity
 * 承载金额列表、新手引导、广告与提现结果处理
 */
class WithdrawActivity : BaseActivity(), View.OnClickListener,
    WalletItemListener, WalletViewModel.Callback, AgreementCallback {

    // 为 true 时延迟展示引导，关闭页面时发送对应的关闭事件
    private var autoFinish = false
    // 为 true 时直接展示第二步引导，且点击档位时不先展示广告
    private var fromRetry = false
    // 由第一步引导触发的广告流程进行中
    var adLoading = false
    // 点击档位时是否先展示插屏广告
    private var adPending = false
    val viewModel: WalletViewModel by viewModels()
    override val binding: ActivityWithdrawBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityWithdrawBinding.inflate(layoutInflater) }
    // 金额列表适配器
    val adapter by lazy { WithdrawAdapter(this, this) }

    /**
     * 确认弹窗-同意
     */
    override fun onAgree() {
        adPending = true
        hideLoading()
    }

    /**
     * 确认弹窗-拒绝
     */
    override fun onDecline() {
        hideLoading()
        EncodedToast.show("", "", ToastHelper)
    }

    /**
     * 规则链接点击
     */
    override fun onOpenLink() {
    }

    /**
     * 提现接口回调处理
     * @param withdrawErrorCode 提现结果码
     * @param walletItemData 当前提现档位
     */
    override fun onResult(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItemData) {
        when (withdrawErrorCode) {
            WithdrawErrorCode.SUCCESS -> {
                showWithdrawSuccess(walletItemData)
            }

            WithdrawErrorCode.COIN_DISCONTENT -> {
                hideLoading()
                val amount = walletItemData.amount - WalletManager.coinRemain.value
                val text = StringDecoder.decode("", "") +
                    amount +
                    StringDecoder.decode("", "")
                ToastHelper.show(text)
            }

            WithdrawErrorCode.VIEW_COUNT_DISCONTENT -> {
                hideLoading()
                val amount = (walletItemData.progress?.needViewCount ?: 0) - AdCountStore.getAdCount()
                val text = StringDecoder.decode("", "") +
                    amount +
                    StringDecoder.decode("", "")
                ToastHelper.show(text)
            }

            WithdrawErrorCode.START_WITHDRAW -> {
                // 弹出看广告弹窗，确认后加载 1030 广告
                showLoading(StringDecoder.decode("", ""))
                val listener = object : OnDialogActionListener {
                    override fun onActivity(activity: FragmentActivity) {
                        AdManager.getInstance().loadAds(1030, listener = object : AdLoadCallback {
                            override fun onAdFailed() {
                                hideLoading()
                            }

                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideLoading()
                                adFlyweight.show(this@WithdrawActivity, binding.adContainer, object : AdShowListener {
                                    override fun onAdClosed() {
                                        viewModel.requestWithdraw(walletItemData, this@WithdrawActivity)
                                    }
                                })
                            }
                        }, scope = lifecycleScope)
                    }
                }
                val dialog = LoadingDialog.newInstance()
                dialog.onDismissListener = listener
                dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                AdManager.getInstance().reloadAd(1030)
            }

            WithdrawErrorCode.FAILED -> {
                hideLoading()
                EncodedToast.show("", "", ToastHelper)
            }

            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                hideLoading()
                EncodedToast.show("", "", ToastHelper)
            }
        }
    }

    override fun onClose() {
    }

    /**
     * 获取页面标识
     */
    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    fun getLayoutResId(): Int {
        return -1
    }

    /**
     * 初始化页面内容
     */
    override fun setupContent() {
        // 沉浸式状态栏
        SystemBarHelper.setImmersive(this, true)
        // 设置背景遮罩透明并全屏显示
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 解析启动参数
        autoFinish = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
        fromRetry = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
        val data = parseGroup(intent?.getStringExtra(StringDecoder.decode("", "")))
        if (data != null) {
            // 将提现配置交给 ViewModel
            viewModel.updateWalletConfig(data)
        }
        // 处理新手引导流程
        if (autoFinish) {
            lifecycleScope.launch {
                // 延迟 400ms 等待视图就绪
                delay(400)
                // fromRetry 时直接展示第二步引导，否则从第一步开始
                if (fromRetry) {
                    showSecondGuide()
                    startShake()
                } else {
                    showFirstGuide()
                }
            }
        } else {
            // 按钮缩放动画
            startShake()
        }
        // 绑定点击事件
        binding.helpButton.setOnClickListener(this)
        binding.detailButton.setOnClickListener(this)
        binding.adButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        // 配置RecyclerView与适配器
        binding.amountList.adapter = adapter
        binding.amountList.addItemDecoration(SpaceItemDecoration(
            spacing = resources.getDimension(R.dimen.withdraw_item_spacing).toInt()))
        observeEvent<WxLoginEvent>(Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event ->
            WxLoginManager.handleLoginResult(this@WithdrawActivity, event, this@WithdrawActivity)
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.coinRemain.collect(WithdrawCoinCountCollector(this@WithdrawActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.items.collect(CoinListCollector(this@WithdrawActivity))
        }
        // 预加载广告
        AdManager.getInstance().reloadAd(1020)
        AdManager.getInstance().reloadAd(1030)
        onActivityCreated(null)
    }

    override fun onClick(v: View?) {
        if (v == binding.closeButton) {
            finish()
        } else {
            if (v == binding.helpButton) {
                // 打开说明弹窗
                Analytics.track(StringDecoder.decode("", ""))
                WithdrawHelpDialog().show(supportFragmentManager, StringDecoder.decode("", ""))
            } else {
                if (v == binding.detailButton) {
                    // 打开详情页
                    Analytics.track(StringDecoder.decode("", ""))
                    startActivity(Intent(this, WithdrawalRecordActivity::class.java))
                } else {
                    if (v == binding.adButton) {
                        // 加载并展示 2000 广告
                        showLoading(StringDecoder.decode("", ""))
                        Analytics.track(StringDecoder.decode("", ""))
                        AdManager.getInstance().loadAds(2000, listener = object : AdLoadCallback {
                            override fun onAdFailed() {
                                hideLoading()
                                EncodedToast.show("", "", ToastHelper)
                                adLoading = false
                            }

                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideLoading()
                                adFlyweight.show(this@WithdrawActivity, binding.adContainer, WithdrawAdEventCallback(this@WithdrawActivity))
                            }
                        }, scope = lifecycleScope)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 根据入口发送对应的关闭事件
        if (autoFinish) {
            postEvent(GuideWithdrawClosedEvent(""), 0L)
        } else {
            postEvent(WithdrawClosedEvent(""), 0L)
        }
    }

    /**
     * 广告按钮缩放动画
     */
    private fun startShake() {
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f)
        animator.duration = 1500L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            binding.adButton.scaleX = animator.animatedValue as Float
            binding.adButton.scaleY = animator.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    animator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }

    /**
     * 展示提现成功浮层
     */
    private fun showWithdrawSuccess(item: WalletItemData) {
        hideLoading()
        EncodedToast.show("", "", ToastHelper)
        SoundPlayer.play(R.raw.withdraw_success)
        adapter.findNextAfterFlag(item.progress?.flag)
        createWithdrawSuccessDialog(formatDecimal(item.amount / 10000.0, 1).toString()).apply {
            this.setDismissListener {
            }
        }.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * 首次进入时弹出新手引导高亮
     */
    private fun showFirstGuide() {
        GuideBuilder()
            .setTargetView(binding.adButton)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // 引导关闭后模拟点击广告按钮
                    Analytics.track(StringDecoder.decode("", ""))
                    adLoading = true
                    binding.adButton.performClick()
                    // 开启抖动
                    startShake()
                }
            })
            .addComponent(FirstGuideComponent())
            .createGuide()
            .show(this)
    }

    /**
     * 展示第二轮引导
     */
    fun showSecondGuide() {
        val firstItem = binding.amountList.getChildAt(0)
        if (firstItem == null) {
            binding.amountList.doOnNextLayout { showSecondGuide() }
            return
        }
        val controller = GuideBuilder()
        controller.setTargetView(firstItem.findViewById<View>(R.id.withdraw_item_action))
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setOverlayTarget(true)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // 引导完成后预加载广告，未登录时发起登录
                    Analytics.track(StringDecoder.decode("", ""))
                    AdManager.getInstance().reloadAd(1030)
                    if (!AccountManager.isLoggedIn()) {
                        WxLoginManager.sendWxLogin(this@WithdrawActivity)
                    }
                }
            })
            .addComponent(SecondGuideComponent())
            .createGuide()
            .show(this)
    }

    /**
     * 点击提现档位
     */
    override fun onWalletItemSelected(walletItemData: WalletItemData?) {
        if (adPending && !fromRetry) {
            // 先展示 1030 广告
            Analytics.track(StringDecoder.decode("", ""))
            AdManager.getInstance().loadAds(1030, listener = object : AdLoadCallback {
                override fun onAdFailed() {
                    hideLoading()
                    adPending = false
                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adFlyweight.show(this@WithdrawActivity, binding.adContainer, object : AdShowListener {})
                    hideLoading()
                    adPending = false
                }
            }, scope = lifecycleScope)
        } else {
            // 档位点击统计
            Analytics.reportEvent(
                StringDecoder.decode("", ""),
                customParams = mapOf(StringDecoder.decode("", "") to walletItemData?.amount)
            )
            AdManager.getInstance().reloadAd(1030)
            // 已登录则发起提现，否则先登录
            if (AccountManager.isLoggedIn()) {
                if (walletItemData != null) {
                    viewModel.checkWithdraw(walletItemData, this)
                }
            } else {
                WxLoginManager.sendWxLogin(this)
            }
        }
    }



    /**
     * Starts the animator after a short delay
     */
    fun startAfterDelay(animator: ValueAnimator) {
        animator.apply {
            lifecycleScope.launch {
                delay(500L)
                start()
            }
        }
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {

        setupAds()
    }

    /**
     * Sets up advertising
     */
    private fun setupAds() {
        val coinListener = CoinBalance(WalletManager.coinRemain.value, 0, null)

        ActivityAdAttacher(coinListener).onActivity(this)
        AdManager.getInstance().loadAds(1020, listener = AdLoadListenerImpl(this@WithdrawActivity, coinListener), scope = lifecycleScope)
    }

    private class ActivityAdAttacher(private val coinBalance: CoinBalance) : ActivityCallback {
        override fun onActivity(activity: FragmentActivity) {
            val provider = CoinValueProvider(coinBalance.balance)
            val queue = MessageBus.instance.getService(DelayedTaskQueue::class.java)
            queue.schedule(CoinValueProvider::class.java.name, provider, 0L)
        }
    }

    private class AdLoadListenerImpl(
        private val activity: WithdrawActivity,
        private val coinBalance: CoinBalance
    ) : AdLoadListener {

        override fun onAdLoaded(adFlyweight: LoadedAd) {
            adFlyweight.show2(
                activity,
                activity.binding.adContainer,
                object : AdEventListener {
                    override fun onAdClicked() {}
                    override fun onAdError(adError: ApiError) {
                        activity.hideLoading()
                        Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.TAG)
                    }
                    override fun onAdLoaded() {}
                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        ParamChecks.logReported("", "", uuid, "", "", adId, "", "", requestId)
                        AdCountStore.incrementAdCount()
                    }
                }
            )
        }

        override fun onAdFailed() {
            activity.hideLoading()
            Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Tags.TAG)
        }
    }
}
