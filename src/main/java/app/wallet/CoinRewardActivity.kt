package app.wallet

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.account.DialogCallbacks
import app.account.UserSession
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import anim.createButtonsGrowAnimator
import app.base.ActivityCallback
import app.base.AppViewModel as AdViewModel
import app.base.GridSpacingDecoration
import app.base.HintDialogActivity
import app.bus.DelayedTaskQueue as EventBusCore
import app.bus.MessageBus
import app.error.ErrorInfo
import sound.SoundManager
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper
import app.util.StatusBarUtils as UiUtils
import app.toast.ToastStyle as ToastType
import app.util.setGone
import app.util.setVisible
import app.view.windowFocusFlow
import app.wallet.databinding.CoinRewardBinding
import app.webview.WebPageActivity
import ads.flyweight.AdFlyweight
import ads.task.AdTaskResult
import com.b.w.mobile.ui.core.DialogFactory as CoreUtils
import com.b.w.mobile.ui.core.R
import com.binioter.guideview.GuideBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wallet.withdraw.NoviceRewardDialog
import CalleLin.showDialog
import app.log.Logger
import databinding.SlotBottomRightBinding
import databinding.SlotTopLeftBinding
import utils.roundDouble
import com.binioter.guideview.Component as SlotSpec
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks.logParams
import app.coin.dialog.AdRequests.requestAd as request
import app.error.WxLogin as WxLoginHelper
import app.bus.DelayedTaskQueue
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.b.w.mobile.ui.core.DialogFactory
import ads.prefs.AdContainer as TaskRepository
import app.bus.MessageBus as ServiceRegistry
import tags.Tags as LogLevel
import app.ads.data.AdEvent
import app.anim.CoinAnimator
import app.coin.dialog.AdRequests
import app.launch.LaunchHelper as LaunchUtils
import ads.errors.AdError
import app.log.Logger as AdLog
import android.graphics.Color
import app.wallet.FlagState as RewardEvent
import app.ads2.FirstTaskStore
import kotlinx.coroutines.flow.FlowCollector

class CoinRewardActivity : HintDialogActivity(),
    WithdrawItemListener, DialogCallbacks {

    private val viewModel by viewModels<AdViewModel>()

    override val binding: CoinRewardBinding by lazy {
        CoinRewardBinding.inflate(layoutInflater)
    }

    val adapter by lazy {
        CoinListAdapter(this, this)
    }

    private val layoutManager by lazy {
        GridLayoutManager(this, 3)
    }

    var appWidgetManager: AppWidgetManager? = null

    override fun onAgree() {
        hideLoading()
    }

    override fun onDecline() {
        hideLoading()
        ToastHelper.showEncoded(
            "",
            "",
            ToastType.NORMAL
        )
    }

    fun initData() {}

    fun initListeners() {}

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.balance.value >= withdrawItemData.cash &&
            withdrawItemData.flag != null
        ) {
            binding.cashLabel.setGone()
        } else {
            binding.cashLabel.setVisible()
        }
        adapter.notifyDataSetChanged()
    }

    override fun getScreenName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun createController(): AdViewModel {
        return viewModel
    }

    override fun setupContent() {
        UiUtils.setTransparent(this, true)
        window.setDimAmount(0f)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        lifecycleScope.launch {
            binding.adContainer?.windowFocusFlow()?.collect(StatusBarCollector(this@CoinRewardActivity))
        }
        appWidgetManager = AppWidgetManager.getInstance(this)
        AdSlotManager.getInstance().resetAd(2000)

        binding.recordButton.setOnClickListener(this::onRecordClick)
        binding.closeButton.setOnClickListener(this::onCloseClick)
        createButtonsGrowAnimator(binding.claimButton).start()
        MessageBus.getCore(EventBusCore::class.java).observeEvent<ErrorInfo>(
            this,
            ErrorInfo::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            if (CoreUtils.getUserLevel() == StringDecoder.decode(
                    "",
                    ""
                )
            ) {
                WxLoginHelper.handleLoginResult(this@CoinRewardActivity, it, PermissionCallback(this@CoinRewardActivity))
            } else {
                WxLoginHelper.handleLoginResult(this@CoinRewardActivity, it, null)
            }
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.balance.collect(AdResultCollector(this@CoinRewardActivity))
        }
        binding.balanceText.text = (WalletManager.balance.value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()

        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect(WithdrawItemCollector(this@CoinRewardActivity))
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        val spacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, spacing, spacing, false))
        binding.claimButton.setOnClickListener(this::onClaimClick)
        lifecycleScope.launch {
            if (!WalletManager.isSending()) {
                delay(1000)
                loadAd(true)
            }
        }
        MessageBus.getCore(EventBusCore::class.java).observeEvent<AdTaskResult>(
            this,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            lifecycleScope.launch {
                onTaskCompleted(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val event = RewardEvent("")
        MessageBus.getCore(EventBusCore::class.java).postEvent(RewardEvent::class.java.name, event, 0L)
        loadAd(false)
    }

    fun playCoinAnimation(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            showCoinDialog(coinNum)
        }
    }

    fun showWalletDialog() {
        val dialogFragment = CoreUtils.createAnimatedDialog()
        val bundle = Bundle()
        bundle.putString(
            StringDecoder.decode(
                "",
                ""
            ),
            WalletManager.getCoinBalance()?.subItemToJson().toString()
        )
        dialogFragment.arguments = bundle
        dialogFragment.stateHolder = object : WalletItemListener {
            override fun onWalletItemSelected(walletItemData: CoinBalance?) {
                val coinBalance = WalletManager.getCoinBalance()
                if (coinBalance != null && WalletManager.requiredCoinFlow.value >= coinBalance.coin) {
                    if ((WalletManager.getCoinBalance()?.remain ?: 0) > 0) {
                        if (WalletManager.getCoinBalance()?.additional?.canWithDraw == true) {
                            showAd()
                            return
                        }
                    }
                }
                NoviceRewardDialog.show(dialogFragment.childFragmentManager, adapter.items[adapter.selectedIndex])
            }
        }
        dialogFragment.setDismissListener(object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                if (WalletManager.getClaimCount() < 5) {
                    loadAd(false)
                }
            }
        })
        dialogFragment.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    fun showGuide() {
        SoundManager.play(R.raw.guide_sound)
        val guide = GuideBuilder()
            .setTargetView(
                layoutManager.findViewByPosition(0),
                layoutManager.findViewByPosition(1),
                layoutManager.findViewByPosition(2),
                layoutManager.findViewByPosition(3)
            )
            .setAlpha(216)
            .setHighTargetCorner(20)
            .setAutoDismiss(false)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                override fun onDismiss() {
                    showWalletDialog()
                }
            }).addComponent(SlotSpecTopLeft())
            .addComponent(SlotSpecBottomRight())
            .createGuide()
        guide?.show(this)
        WalletManager.markGuideShown()
    }

    fun loadAd(showGuide: Boolean) {
        AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
            override fun onAdFailed() {}

            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                AdSlotManager.getInstance().resetAd(1020)
                adFlyweight.show(
                    this@CoinRewardActivity,
                    binding.adContainer,
                    CoinAdListener(showGuide, this@CoinRewardActivity)
                )
            }
        }, scope = lifecycleScope)
    }

    private fun onRecordClick(view: View) {
        WebPageActivity.launch(
            this,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    private fun onCloseClick(button: View) {
        finish()
    }

    private fun showAd() {
        Analytics.reportEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (UserSession.isLoggedIn()) {
            showHint(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.logEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    AdSlotManager.getInstance().loadAds(
                        2000,
                        listener = AdLoadCallback(this@CoinRewardActivity),
                        scope = lifecycleScope
                    )
                }
            }
            val dialogFragment = LoadingDialog()
            dialogFragment.onDismissListener = callback
            dialogFragment.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            AdSlotManager.getInstance().resetAd(2000)
        } else {
            val dialogFragment = EmpowerFragment()
            dialogFragment.setEmpowerListener(ConfirmListener(dialogFragment))
            dialogFragment.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    private fun onClaimClick(claimButton: View) {
        if (adapter.selectedIndex >= adapter.items.size) {
            return
        } else if (adapter.items[adapter.selectedIndex].fakeNovice || adapter.items[adapter.selectedIndex].novice) {
            if (WalletManager.getClaimCount() < 5) {
                showWalletDialog()
            } else {
                val coinBalance = WalletManager.getCoinBalance()
                if (coinBalance != null && WalletManager.requiredCoinFlow.value >= coinBalance.coin) {
                    if ((WalletManager.getCoinBalance()?.remain ?: 0) > 0) {
                        if (WalletManager.getCoinBalance()?.additional?.canWithDraw == true) {
                            showAd()
                            return
                        }
                    }
                }
                NoviceRewardDialog.show(supportFragmentManager, adapter.items[adapter.selectedIndex])
            }
        } else if (WalletManager.balance.value >= adapter.items[adapter.selectedIndex].cash &&
            adapter.items[adapter.selectedIndex].flag != null
        ) {
            showAd()
        } else {
            showDialog()
            AdSlotManager.getInstance().loadAds(2000, listener = RewardActivityAdLoadListener(this), scope = lifecycleScope)
        }
    }


    /**
     * 显示金币对话框
     */

    private fun showCoinDialog(coinNum: Int) {
        val coinDialog = DialogFactory.createCoinDialog(coinNum)
        showDialog("", "", supportFragmentManager, "", "", coinDialog, supportFragmentManager)
    }

    class SlotSpecTopLeft : SlotSpec {
        override fun getAnchor(): Int = 2
        override fun getXOffset(): Int = 0
        override fun getYOffset(): Int = -30
        override fun getFitPosition(): Int = 32
        override fun getView(inflater: LayoutInflater): View {
            return SlotTopLeftBinding.inflate(inflater).root
        }
    }

    class SlotSpecBottomRight : SlotSpec {
        override fun getAnchor(): Int = 4
        override fun getXOffset(): Int = 0
        override fun getYOffset(): Int = 30
        override fun getFitPosition(): Int = 32
        override fun getView(inflater: LayoutInflater): View {
            return SlotBottomRightBinding.inflate(inflater).root
        }
    }

    class CoinAdListener(private val showWallet: Boolean, private val activity: CoinRewardActivity) : AdEventListener {
        override fun onAdClicked() {
        }

        override fun onAdLoaded() {
        }

        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            logParams("", "", uuid, "", "", adId, "", "", requestId)
            if (showWallet) {
                activity.showWalletDialog()
            }
        }

        override fun onAdError(adError: ApiError) {
        }
    }

    class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    class ConfirmListener(private val dialog: EmpowerFragment) : EmpowerFragment.Callback {
        override fun onAgree() {
            Analytics.trackEvent(StringDecoder.decode("", ""))
            WxLoginHelper.sendWxLogin(dialog.requireActivity() as HintDialogActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    class WithdrawListener(private val activity: CoinRewardActivity) : WithdrawCallback2 {
        override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                activity.hideLoading()
                with(activity) {
                    val cashDialog = DialogFactory.createCashDialog((withdrawItemData.cash / TaskRepository.getConfig().getExchangeRate()).toDouble().roundDouble(1).toString())
                    cashDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                }
                if (activity.adapter.items[activity.adapter.selectedIndex].fakeNovice) {
                    WalletManager.refresh()
                    MessageBus.getService(DelayedTaskQueue::class.java)
                        .enqueue(AdTaskResult::class.java.name, AdTaskResult("", 0), 0)
                    // placeholder task is queued under its own class name
                    val placeholder = WalletPlaceholder()
                    val queue = MessageBus.getService(DelayedTaskQueue::class.java)
                    val name = WalletPlaceholder::class.java.name
                    request("", "", name, queue, name, placeholder, 0L)
                }
            } else {
                Analytics.reportEvent(StringDecoder.decode("", ""))
                activity.hideLoading()
                Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper)
            }
        }
    }
}

private fun CoinRewardActivity.onTaskCompleted(taskCompletedMessage: AdTaskResult) {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        this.playCoinAnimation(taskCompletedMessage.amount)
    }
}

/**
 * 状态栏颜色收集器，收到 true 时将状态栏设为白色。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class StatusBarCollector(private val activity: CoinRewardActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            UiUtils.setStatusBarColor(activity, Color.WHITE)
        }
    }
}

/**
 * 金币计数收集器，用于收集金币数量变化并更新界面上的金币显示。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class AdResultCollector(private val activity: CoinRewardActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (activity.binding.amountText.text.isEmpty()) {
            activity.binding.amountText.text = (value / TaskRepository.getConfig().getExchangeRate()).toString()
        } else {
            CoinAnimator.runCoinAdAnim(
                activity.binding.amountText,
                TaskRepository.targetValue(value.toFloat())
            )
        }
    }
}

/**
 * 提现项列表收集器，用于收集并处理提现项列表。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class WithdrawItemCollector(private val activity: CoinRewardActivity) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        // 根据权重排序提现项列表
        val sortedList = value.sortedBy { it.weight }
        activity.adapter.updateItems(sortedList, true)
        // 如果有提现项，选择第一个项目
        if (sortedList.isNotEmpty()) activity.onItemSelected(sortedList.first())
        // 提现项为6个且满足新手条件时，延迟后展示引导
        if (sortedList.size == 6 && FirstTaskStore.isNoviceEnabled) {
            delay(200)
            activity.showGuide()
        }
    }
}

/**
 * 广告加载监听器，用于广告加载完成后展示广告并处理广告状态。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class RewardActivityAdLoadListener(private val activity: CoinRewardActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        activity.hideLoading()
        adFlyweight.show2(activity, activity.binding.adContainer, object : AdEventListener {
            override fun onAdError(adError: AdError) {
                Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
                    "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
            }
            override fun onAdClicked() {}
            override fun onAdLoaded() {}

            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                AdLog.log(
                    "", "", uuid,
                    "", "", adId,
                    "", "", requestId
                )
                // 隐藏进度条并显示提示信息
                activity.hideLoading()
                activity.showHint(StringDecoder.decode("",
                    ""))
                // 认领广告任务
                TaskRepository.claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                // 将 WalletPlaceholder 连同消息总线交给 AdRequests 处理
                val placeholder = WalletPlaceholder()
                val bus = ServiceRegistry.get(DelayedTaskQueue::class.java)
                val name = WalletPlaceholder::class.java.name
                AdRequests.requestAd("",
                    "", name, bus, name, placeholder, 0L)
            }
        })
    }

    override fun onAdFailed() {
        Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
        activity.hideLoading()
    }
}

/**
 * 对话框回调处理类，处理用户点击对话框按钮的行为。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class PermissionCallback(private val activity: CoinRewardActivity) : DialogCallbacks {
    override fun onOpenLink() {}

    override fun onAgree() {
        LaunchUtils.openSettingsPage(activity, StringDecoder.decode("",
            ""))
        Logger.log("gq2I1Iqgh8/tgOqjioS8h7WA0IO0376g07+C2d62\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
    }

    override fun onDecline() {
        LaunchUtils.openSettingsPage(activity, StringDecoder.decode("",
            ""))
        Logger.log("gq2I1Iqgh8XQjtaWioS8h7WA0IO0376g07+C2d62\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
    }

    override fun onClose() {}
}
