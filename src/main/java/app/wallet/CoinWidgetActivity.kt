package app.wallet

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account.DialogCallbacks
import app.account.UserSession
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import ads.flyweight.AdInstance
import app.ads.task.AdTaskResult
import app.base.ActivityCallback
import app.base.HintDialogActivity as BaseActivity
import app.base.GridSpacingDecoration
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.databinding.WidgetBinding
import app.error.ErrorInfo
import app.error.WxLogin as WechatStateHandler
import app.launch.SplashAdManager
import app.log.Logger
import ads.prefs.AdContainer as TaskRepository
import app.ui.loading.SpinnerDialogFragment
import app.util.setGone
import app.util.setVisible
import app.webview.WebPageActivity as WebActivity
import app.widget.CoinWidgetProvider
import wallet.withdraw.NoviceRewardDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory.createAnimatedDialog as createWithdrawDialog
import app.wallet.FlagState as UserClickResult
import com.b.w.mobile.ui.core.DialogFactory.getUserBucket
import com.b.w.mobile.ui.core.DialogFactory.getUserLevel
import com.b.w.mobile.ui.core.DialogFactory.createCoinDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.SoundManager
import app.util.StatusBarUtils
import app.text.StringDecoder
import app.toast.Toaster as ToastUtils

class CoinWidgetActivity : BaseActivity(), WithdrawItemListener, DialogCallbacks {
    private val viewModel: SplashAdManager by viewModels()

    var appWidgetManager: AppWidgetManager? = null

    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WidgetBinding.inflate(layoutInflater)
    }

    val rewardDialog: SpinnerDialogFragment by lazy {
        SpinnerDialogFragment()
    }

    override fun getScreenName(): String
        = StringDecoder.decode(
            "",
            ""
        )


    override fun onAgree() {
        rewardDialog.dismissAllowingStateLoss()
    }

    override fun onDecline() {
        rewardDialog.dismissAllowingStateLoss()
        Logger.logEvent(
            "gq2I1Iqgh8XQjtaW\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            showHint = ToastUtils
        )
    }

    override fun onOpenLink() {

    }


    val adapter by lazy { SelectableWalletAdapter(this, this) }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.coinCount.value < withdrawItemData.cash || withdrawItemData.cashVisible == null) {
            binding.cashView.setVisible()
        } else {
            binding.cashView.setGone()
        }

        adapter.notifyDataSetChanged()

    }

    override fun setupContent() {
        StatusBarUtils.setFullScreen(this, true)

        val layoutParams = binding.closeButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            resources.getDimension(R.dimen.AiiiA5ii424).toInt(),
            (resources.getDimension(R.dimen.AiiiA5ii424) + StatusBarUtils.getStatusBarHeight(
                this
            )).toInt(),
            0,
            0
        )

        appWidgetManager = AppWidgetManager.getInstance(this)
        AdSlotManager.getInstance().preloadAd(2000)

        binding.closeButton.setOnClickListener(this::onCloseClicked)
        binding.infoButton.setOnClickListener(this::onInfoClicked)
        binding.historyButton.setOnClickListener(this::onHistoryClicked)
        if (getUserBucket() == StringDecoder.decode(
                "",
                ""
            )
        ) {
            binding.shareButton.setVisible()
            binding.progress.max = 7
            binding.progress.progress = UserSession.getLoginCount()
            binding.progressText.text = UserSession.getLoginCount().toString()
            binding.collectButton.setOnClickListener(this::onShareClicked)
        } else {
            binding.shareButton.setGone()
        }

        MessageBus.getBus(DelayedTaskQueue::class.java)
            .subscribe(this, ErrorInfo::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate,
                isSticky = false,
                onReceived = { wechatInfo: ErrorInfo ->
                    if (getUserLevel() == StringDecoder.decode(
                            "",
                            ""
                        )
                    ) {
                        WechatStateHandler.handleLoginResult(this@CoinWidgetActivity, wechatInfo, object : DialogCallbacks {
                            override fun onAgree() {
                            }

                            override fun onDecline() {
                            }

                            override fun onClose() {
                            }

                            override fun onOpenLink() {
                            }
                        })
                    } else {
                        WechatStateHandler.handleLoginResult(this@CoinWidgetActivity, wechatInfo, null)
                    }
                })

        lifecycleScope.launchWhenCreated {
            WalletManager.coinCount.collect(WalletCollector(this@CoinWidgetActivity))
        }
        binding.coinText.text =
            (WalletManager.coinCount.value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()

        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect(UserInfoCollector(this@CoinWidgetActivity))
        }


        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.A7oAoooo422).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                2,
                spacing,
                spacing,
                includeEdge = false
            )
        )

        binding.addCoinButton.setOnClickListener(this::onCollectClicked)
        lifecycleScope.launch {
            if (!WalletManager.isSending()) {
                delay(1000)
                setDialogLoading(true)
            } else {
                if (getUserLevel() == StringDecoder.decode(
                        "",
                        ""
                    )
                ) {
                    delay(2000)
                    setDialogLoading(false)
                } else {
                    rewardDialog.show(
                        supportFragmentManager,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    delay(1000)
                    setDialogLoading(true)
                }

                WalletManager.resetSending()
            }
        }
        MessageBus.getBus(DelayedTaskQueue::class.java)
            .subscribe(this, AdTaskResult::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate,
                isSticky = false,
                onReceived = { taskResult: AdTaskResult ->
                    lifecycleScope.launch {
                        when (taskResult.taskId.toIntOrNull()) {
                            3 -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    requestPinWidget()
                                }
                            }
                            1 -> {
                                showInterstitialAd()
                            }
                            2 -> {
                                lifecycleScope.launch {
                                    showDialogCoroutine(this@CoinWidgetActivity, taskResult.amount)
                                }
                            }
                        }
                    }
                })
    }

    fun initData() {}

    override fun onBackPressed() {
        super.onBackPressed()
        MessageBus.getBus(DelayedTaskQueue::class.java)
            .post(UserClickResult::class.java.name, UserClickResult(""), 0L)
    }

    override val binding: WidgetBinding
        get() = viewBinding

    override fun createController(): SplashAdManager {
        return viewModel
    }


    fun addCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            CoinAddSuccessful.emit(CoinAddEvent(coinNum))

        }
    }

    fun showWithdrawDialog() {
        if (WalletManager.isLimitOn()) {
            SoundManager.play(R.raw.A5Au234uuuu)
            WalletManager.clearLimitOn()
        }

        val dialog = createWithdrawDialog()
        dialog.arguments = Bundle().apply {
            putString(
                StringDecoder.decode(
                    "",
                    ""
                ),
                WalletManager.currentCoinBalance?.let {
                    it.subItemToJson()
                }.toString()
            )
        }

        dialog.stateHolder = object : WalletItemListener {
            override fun onWalletItemSelected(walletItemData: CoinBalance?) {
                if (WalletManager.currentCoinBalance?.let { WalletManager.requiredCoinFlow.value >= it.coin } == true) {
                    if ((WalletManager.currentCoinBalance?.remain ?: 0) > 0 && (WalletManager.currentCoinBalance?.additional?.canWithDraw == true)) {
                        showInterstitialAd()
                        return
                    }
                }

                NoviceRewardDialog.show(
                    dialog.childFragmentManager,
                    adapter.items[adapter.selectedPosition]
                )
            }
        }
        dialog.setDismissListener(ActivityCallback {
            if (WalletManager.getClaimCount() < 5) {
                setDialogLoading(false)

            }
        })
        dialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }


    fun resetAds() = hideLoading()

    fun setDialogLoading(loading: Boolean) {
        AdSlotManager.getInstance().loadAds(1020,
            listener = object : AdLoadListener {
                override fun onAdFailed() {
                    rewardDialog.dismissAllowingStateLoss()
                }

                override fun onAdLoaded(adFlyweight: AdInstance) {
                    AdSlotManager.getInstance().preloadAd(1020)
                    adFlyweight.show2(
                        this@CoinWidgetActivity,
                        binding.adContainer,
                        CoinWidgetRewardAdListener(
                            this@CoinWidgetActivity, loading
                        )
                    )
                }
            },
            scope = lifecycleScope
        )


    }

    fun showInterstitialAd() {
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
            val dismissCallback = ActivityCallback {
                Analytics.reportAdEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                AdSlotManager.getInstance().loadAds(2000,
                    listener = CoinWidgetAdLoadCallbackB(this@CoinWidgetActivity),
                    scope = lifecycleScope
                )
            }

            val dialog = LoadingDialog()
            dialog.onDismissListener = dismissCallback
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            AdSlotManager.getInstance().preloadAd(2000)
        } else {
            EmpowerFragment().apply {
                setEmpowerListener(
                    AdDialogCloseListener(
                        this
                    )
                )
                show(
                    supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        val myProvider = ComponentName(this, CoinWidgetProvider::class.java)
        if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
            AppWidgetManager.getInstance(
                this
            ).requestPinAppWidget(myProvider, null, null)
            WalletManager.markNotified()
        }
    }


    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onInfoClicked(view: View) {
        WebActivity.start(
            this,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    private fun onHistoryClicked(view: View) {
        startActivity(Intent(this, WithdrawalRecordActivity::class.java))
    }


    private fun onShareClicked(view: View) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            ShareHelper(this@CoinWidgetActivity, null)
        }
    }

    private fun onCollectClicked(view: View) {
        if (WalletManager.isAutoShow()) {
            SoundManager.play(R.raw.AAttt339tt5)
            EmpowerFragment().apply {
                setEmpowerListener(ConfirmDialogListener(this))
                show(
                    supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            WalletManager.clearAutoShow()

        } else {
            if (adapter.selectedPosition < adapter.items.size) {
                if (adapter.items[adapter.selectedPosition].novice || adapter.items[adapter.selectedPosition].huge) {
                    if (WalletManager.getClaimCount() >= 5) {
                        if (WalletManager.currentCoinBalance?.let { WalletManager.requiredCoinFlow.value >= it.coin } == true) {
                            if ((WalletManager.currentCoinBalance?.remain ?: 0) > 0 && (WalletManager.currentCoinBalance?.additional?.canWithDraw == true)) {
                                showInterstitialAd()
                                return
                            }
                        }
                        NoviceRewardDialog.show(
                            supportFragmentManager,
                            adapter.items[adapter.selectedPosition]
                        )
                    } else {
                        showWithdrawDialog()
                    }

                } else if (WalletManager.coinCount.value >= adapter.items[adapter.selectedPosition].cash && adapter.items[adapter.selectedPosition].cashVisible != null) {
                    showInterstitialAd()
                } else {
                    showLoading()
                    AdSlotManager.getInstance().loadAds(2000,
                        listener = CoinWidgetAdLoadCallback(this),
                        scope = lifecycleScope
                    )
                }
            }

        }

    }
}
