package app.wallet

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account.DialogCallbacks
import app.account.UserSession
import ads.flyweight.AdEventListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.ads.flyweight.AdFlyweight
import app.ads2.FirstTaskStore
import app.base.ActivityCallback
import app.base.HintDialogActivity as BaseActivity
import app.base.BaseBindingDialogFragment
import app.base.GridSpacingDecoration
import app.base.scopeOf
import app.bus.DelayedTaskQueue as EventBusCore
import app.bus.MessageBus
import app.config.AdConfig
import app.databinding.WidgetBinding
import app.error.WxLogin as ErrorDialogs
import app.error.ErrorInfo
import app.ads.data.TaskRewardResult as TaskRewardEvent
import app.toast.Toaster as ToastUtils
import app.util.invisible
import app.ext.sizeChanges
import app.util.visible
import app.ui.loading.LoadingDialogFragment2 as FirstTask
import sound.SoundManager
import app.text.StringDecoder as StringCodec
import app.toast.Toaster as EncodedToast
import app.webview.WebPageActivity
import com.b.w.mobile.ui.core.DialogFactory as AdSystemLabel
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wallet.withdraw.NoviceRewardDialog
import ads.errors.AdErrorTypes.ApiError
import ads.flyweight.AdLoader
import app.ads.AdEvents
import app.ads.data.AdEvent
import app.bus.DelayedTaskQueue
import app.coin.dialog.AdRequests
import app.error.WxLogin as WxLoginManager
import app.log.Logger
import tags.Tags as LogTarget
import ads.prefs.AdContainer as TaskTracker
import ads.prefs.AdContainer as TaskRepository
import app.widget.CoinWidgetProvider as RefreshWidgetProvider
import app.wallet.FlagState as TopOnEventItem
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.taskresult.AdTaskResult
import app.text.StringDecoder
import android.os.Build
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.FlowCollector

// Key for the encoded strings used in this file
private const val STRING_KEY = "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"

/**
 * 金币兑换
 */
class CoinRewardDialog : BaseBindingDialogFragment<WidgetBinding>(), WithdrawItemListener,
    DialogCallbacks {

    var isNovice = false

    var nfcAdapter: AppWidgetManager? = null
    val loadingDialogLazy = lazy { FirstTask() }
    val adapterLazy = lazy { WalletListAdapter(requireContext(), this) }
    val loadingDialog: FirstTask get() = loadingDialogLazy.value
    val adapter: WalletListAdapter get() = adapterLazy.value

    override fun onAgree() {
        notifyHostAffirmAction()
    }

    override fun onDecline() {
        notifyHostAffirmAction()
        EncodedToast.show("gq2I1Iqgh8XQjtaW\n", STRING_KEY, ToastUtils)
    }

    override fun onOpenLink() {

    }

    override fun setupViews() {
        lifecycleScope.launch {
            binding.containerLayout?.sizeChanges()?.collect {
            }
        }
        nfcAdapter = AppWidgetManager.getInstance(requireActivity())
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        AdSlotManager.Default.get().preload(2000)
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.redeemButton.setOnClickListener(this::onRedeemClick)
        binding.withdrawButton.setOnClickListener(this::onWithdrawRecordClick)
        if (AdSystemLabel.getUserBucket() == StringCodec.decode("", STRING_KEY)) {
            binding.emptyView.invisible()
            val progressBar = binding.progressBar
            progressBar.max = 7
            progressBar.progress = UserSession.getEcpmLevelValue()
            binding.progressText.text = "${UserSession.getEcpmLevelValue()}"
            binding.refreshButton.setOnClickListener(this::onRefreshClick)
        } else {
            binding.emptyView.visible()
        }
        val errorEventName = ErrorInfo::class.java.name
        MessageBus.getEventBus(EventBusCore::class.java).observeEvent(
            this,
            errorEventName,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: ErrorInfo ->
            if (AdSystemLabel.getUserLevel() == StringCodec.decode("", STRING_KEY)) {
                ErrorDialogs.handleLoginResult(requireActivity() as BaseActivity, event, CoinDialogCallbacks(this))
            } else {
                ErrorDialogs.handleLoginResult(requireActivity() as BaseActivity, event, null)
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.getCoinFlow().collect { coins ->
                showCoins(coins)
            }
        }
        binding.balanceText.text =
            (WalletManager.getCoinFlow().value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()
        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll()
                .collect(WithdrawListCollector(this@CoinRewardDialog))
        }
        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                2,
                spacing,
                spacing,
                false
            )
        )
        binding.confirmButton.setOnClickListener(this::onCollectClick)
        lifecycleScope.launch {
            if (!WalletManager.isFirstRun()) {
                delay(1000)
                showAdDialog(true)
            } else {
                if (AdSystemLabel.getUserLevel() != StringCodec.decode("", STRING_KEY)) {
                    if (AdSystemLabel.getUserLevel() == StringCodec.decode("", STRING_KEY)) {
                        loadingDialog.show(
                            requireActivity().supportFragmentManager,
                            StringCodec.decode("", STRING_KEY)
                        )
                        delay(1000)
                        showRewardAd(true)
                    } else {
                        loadingDialog.show(
                            requireActivity().supportFragmentManager,
                            StringCodec.decode("", STRING_KEY)
                        )
                        delay(1000)
                        showAdDialog(true)
                    }
                } else {
                    delay(2000)
                    showAdDialog(false)
                }
                WalletManager.clearFirstRun()
            }
        }
        val rewardEventName = TaskRewardEvent::class.java.name
        MessageBus.getEventBus(EventBusCore::class.java).observeEvent(
            this,
            rewardEventName,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskRewardEvent ->
            lifecycleScope.launch {
            }
        }
    }

    @RequiresApi(26)
    fun requestWidgetPin() {
        val provider = ComponentName(
            requireActivity(),
            RefreshWidgetProvider::class.java
        )
        if (nfcAdapter?.isRequestPinAppWidgetSupported == true) {
            AppWidgetManager.getInstance(requireActivity())
                .requestPinAppWidget(provider, null, null)
            WalletManager.markNotified()
        }
    }

    fun showCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val coinFloat = coinNum.toFloat() / TaskRepository.getConfig().getExchangeRate()
            binding.balanceText.text = String.format("%.2f", coinFloat)
        }
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.getCoinFlow().value >= withdrawItemData.cash && withdrawItemData.cashVisible != null) {
            binding.cash.visible()
        } else {
            binding.cash.invisible()
        }
        adapter.notifyDataSetChanged()
    }

    fun showRewardAd(isNovice: Boolean) {
        AdSlotManager.Default.get().loadAd(
            AdConfig.rewardPlacement ?: 1020,
            listener = object : AdEvents.AdLoadListener {
                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdSlotManager.Default.get().preload(1020)
                    val activity = activity ?: return
                    adFlyweight.show2(activity, binding.containerLayout, CountdownAdListener(this@CoinRewardDialog, isNovice))
                }
            },
            scope = lifecycleScope
        )
    }

    fun showWithdraw() {
        if (WalletManager.isLimitOn()) {
            SoundManager.play(R.raw.withdraw_sound)
            WalletManager.clearLimitOn()
        }
        val walletListDialog = AdSystemLabel.createAnimatedDialog()
        val bundle = Bundle()
        bundle.putString(
            StringCodec.decode("", STRING_KEY),
            WalletManager.getCurrentWalletItem()?.subItemToJson().toString()
        )
        walletListDialog.arguments = bundle
        walletListDialog.stateHolder = (object : WalletItemListener {

            override fun onWalletItemSelected(walletItemData: WalletItemData?) {
                val walletItem = WalletManager.getCurrentWalletItem()
                if (walletItem != null && WalletManager.requiredCoinFlow.value >= walletItem.coin
                    && (WalletManager.getCurrentWalletItem()?.remain ?: 0) > 0
                    && WalletManager.getCurrentWalletItem()?.additional?.canWithDraw == true
                ) {
                    handleClaim()
                    return
                }
                NoviceRewardDialog.show(
                    walletListDialog.childFragmentManager,
                    adapter.items[adapter.selectedPosition]
                )
            }
        })

        walletListDialog.onDismissListener = (object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {

                val min = WalletManager.getClaimCount()
                if (min < 5) {
                    showAdDialog(false)
                }

            }
        })
        walletListDialog.show(
            requireActivity().supportFragmentManager,
            StringCodec.decode("", STRING_KEY)
        )
    }

    fun showAdDialog(isNovice: Boolean) {
        AdSlotManager.Default.get().loadAd(
            1020,
            listener = object : AdEvents.AdLoadListener {
                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdSlotManager.Default.get().preload(1020)
                    val activity = activity ?: return

                    flyweightShow(adFlyweight, activity, isNovice)
                }
            },
            scope = lifecycleScope
        )
    }

    private fun flyweightShow(adFlyweight: AdFlyweight, activity: FragmentActivity, isNovice: Boolean) {
        adFlyweight.show2(activity, binding.containerLayout, CoinRewardDialogAdListener(this, isNovice))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WidgetBinding =
        WidgetBinding.inflate(inflater, container, false)

    override fun getLogTag(): String = StringCodec.decode("", STRING_KEY)

    override fun getDimAmount() = 0f

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val event = TopOnEventItem("")
        MessageBus.getEventBus(EventBusCore::class.java).postEvent(
            TopOnEventItem::class.java.name,
            event,
            0L
        )
    }

    override fun onClose() {
    }

    fun handleClaim() {
        Analytics.reportEventClick(StringCodec.decode("", STRING_KEY))
        if (UserSession.isLoggedIn()) {
            showHint(StringCodec.decode("", STRING_KEY))

            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.reportEventShow(StringCodec.decode("", STRING_KEY))
                    AdSlotManager.Default.get().loadAd(2000, listener = RewardAdLoadListener(this@CoinRewardDialog), scope = lifecycleScope)
                }
            }
            val waitDialog = LoadingDialog()
            waitDialog.onDismissListener = callback
            waitDialog.show(
                childFragmentManager,
                StringCodec.decode("", STRING_KEY)
            )
            AdSlotManager.Default.get().preload(2000)
        } else {
            val spinnerDialog = EmpowerFragment()
            spinnerDialog.setEmpowerListener(EmpowerListener(spinnerDialog))
            spinnerDialog.show(
                requireActivity().supportFragmentManager,
                StringCodec.decode("", STRING_KEY)
            )
        }
    }

    private fun onCloseClick(it: View) {
        dismissAllowingStateLoss()
    }

    private fun onRedeemClick(it: View) {
        WebPageActivity.start(
            requireContext(),
            StringCodec.decode(
                "",
                STRING_KEY
            )
        )
    }

    private fun onWithdrawRecordClick(it: View) {
        startActivity(Intent(requireActivity(), WithdrawalRecordActivity::class.java))
    }

    private fun onRefreshClick(it: View) {
        val owner = ProcessLifecycleOwner.get()
        scopeOf("AlFHGR4=\n", STRING_KEY, owner, owner).launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) requestWidgetPin()
        }
    }

    private fun onCollectClick(it: View) {
        if (WalletManager.isAutoShow()) {
            SoundManager.play(R.raw.reward_sound)
            val dialog = EmpowerFragment()
            dialog.setEmpowerListener(AdDialogActionListener(dialog))
            dialog.show(
                requireActivity().supportFragmentManager,
                StringCodec.decode("", STRING_KEY)
            )
            WalletManager.clearAutoShow()
        } else if (adapter.selectedPosition < adapter.items.size) {
            val item = adapter.items[adapter.selectedPosition]

            if (!item.novice && !item.huge) {
                if (WalletManager.getCoinFlow().value >= item.cash && item.cashVisible != null) {
                    handleClaim()
                } else {
                    notifyHostCloseAction()
                    AdSlotManager.Default.get().loadAd(2000, listener = AdLoadListener(this), scope = lifecycleScope)
                }
            } else if (WalletManager.getClaimCount() >= 5) {
                val walletItem = WalletManager.getCurrentWalletItem()
                if (walletItem != null && WalletManager.requiredCoinFlow.value >= walletItem.coin
                    && (WalletManager.getCurrentWalletItem()?.remain ?: 0) > 0
                    && WalletManager.getCurrentWalletItem()?.additional?.canWithDraw == true
                ) {
                    handleClaim()
                    return
                }
                NoviceRewardDialog.show(childFragmentManager, adapter.items[adapter.selectedPosition])
            } else {
                showWithdraw()
            }
        }
    }

    companion object {
        fun grantReward(dialog: CoinRewardDialog, value: Long) {
        }

        // After a reported ad: reload the balances of the payment policy
        fun refreshCoinState(dialog: CoinRewardDialog) = WalletManager.refresh()

        fun newInstance(isNovice: Boolean = false): CoinRewardDialog = CoinRewardDialog().apply {
            arguments = Bundle().also {
                it.putBoolean(StringCodec.decode("", STRING_KEY), isNovice)
            }
        }
    }


    class AdDialogActionListener(val fragment: EmpowerFragment) :
        EmpowerFragment.Listener {
        override fun onAgree() {
            Analytics.reportEventD(StringDecoder.decode("", ""))
            WxLoginManager.sendWxLogin(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class AdLoadListener(private val dialog: CoinRewardDialog):
        AdEvents.AdLoadListener {

        override fun onAdFailed() {
            Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogTarget)
            dialog.notifyHostAddAction()
        }

        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            dialog.notifyHostAddAction()
            adFlyweight.show2(dialog.requireActivity(), dialog.binding.layout
                ,  object: AdLoader.AdEventListener {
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
                    AdLoader.log("", "",
                        uuid, "", "",
                        adId, "", ""
                        , requestId)

                    dialog.notifyHostAddAction()
                    dialog.showHint(StringDecoder.decode("", ""))

                    TaskTracker.claimTask(StringDecoder.decode("", ""),  AdEvent(uuid, slotId, platformId ,adId ,price, adActivityTime))
                    val payload = AdEventPayload()
                    val queue = MessageBus.get(DelayedTaskQueue::class.java)
                    val which = AdEventPayload::class.java.name
                    AdRequests.requestAd("", "", which, queue ,which, payload, 0L)

                }

                override fun onAdError(adError: ApiError) {
                    Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                        LogTarget)
                }

                override fun onAdClicked() {
                }

            })
        }
    }

    class ActivityReadyListener(private val dialog: CoinRewardDialog) :
        ActivityCallback {

        @RequiresApi(Build.VERSION_CODES.O)
        override fun onActivity(activity: FragmentActivity) {
            if(!WalletManager.isNotified() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                dialog.requestWidgetPin()
            }
        }
    }

    class EmpowerListener(private val fragment: EmpowerFragment) : EmpowerFragment.Listener {
        
        override fun onAgree() {
            Analytics.reportEventD(StringDecoder.decode("", ""))
            WxLoginManager.sendWxLogin(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class LoadingCollector(val dialog: CoinRewardDialog) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                dialog.requireActivity().window.let { WindowCompat.getInsetsController(it, it.decorView).hide(WindowInsetsCompat.Type.statusBars()) }
            }
        }

    }

    class WithdrawListCollector(val dialog: CoinRewardDialog) :
        FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            val rv = value.sortedBy { it.weight }
            dialog.adapter.updateItems(rv, true)
            // 默认选中第一个
            if (rv.isNotEmpty()) {
                dialog.onItemSelected(rv.first())
            }
        }
    }

    private suspend fun onTaskCompleted(taskCompletedMessage: AdTaskResult) {
        if (taskCompletedMessage.status == StringDecoder.decode("", ""))
        {
            grantReward(this, taskCompletedMessage.value.toLong())
        }
    }

}
