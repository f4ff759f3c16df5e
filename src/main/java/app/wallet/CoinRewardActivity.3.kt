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
import app.base.AdViewModel
import app.base.GridSpacingDecoration
import app.base.HintDialogActivity
import app.bus.DelayedTaskQueue as EventBusCore
import app.bus.MessageBus
import app.error.ErrorHandler
import app.error.ErrorInfo
import sound.SoundManager
import app.task.TaskSys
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
import com.b.w.mobile.ui.core.CoreUtils
import com.b.w.mobile.ui.core.R
import com.binioter.guideview.GuideBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wallet.withdraw.NoviceRewardDialog

class CoinRewardActivity : HintDialogActivity(),
    WithdrawItemListener, DialogCallbacks {

    private val viewModel by viewModels<AdViewModel>()

    override val binding: CoinRewardBinding by lazy {
        CoinRewardBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        CoinListAdapter(this, this)
    }

    private val layoutManager by lazy {
        GridLayoutManager(this, 3)
    }

    var appWidgetManager: AppWidgetManager? = null

    override fun onCancel() {
        hideDialog()
    }

    override fun onFail() {
        hideDialog()
        ToastHelper.showEncoded(
            "",
            "",
            ToastType.NORMAL
        )
    }

    override fun initData() {}

    override fun initListeners() {}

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
            binding.adContainer?.windowFocusFlow()?.collect(WindowFocusCollector(this@CoinRewardActivity))
        }
        appWidgetManager = AppWidgetManager.getInstance(this)
        AdSlotManager.getInstance().resetAd(2000)

        binding.recordButton.setOnClickListener(this::onRecordClick)
        binding.closeButton.setOnClickListener(this::onCloseClick)
        createButtonsGrowAnimator(binding.claimButton).start()
        MessageBus.getCore(EventBusCore::class.java).observeEvent(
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
                ErrorHandler.showErrorDialog(this@CoinRewardActivity, it, WalletDialogCallbacks(this@CoinRewardActivity))
            } else {
                ErrorHandler.showErrorDialog(this@CoinRewardActivity, it, null)
            }
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.balance.collect(BalanceCollector(this@CoinRewardActivity))
        }
        binding.balanceText.text = (WalletManager.balance.value.toFloat() / TaskSys.getInstance().getTaskCount()).toString()

        lifecycleScope.launchWhenCreated {
            AppDatabase.userDao().getUserFlow().collect(UserInfoCollector(this@CoinRewardActivity))
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        val spacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, spacing, spacing, false))
        binding.claimButton.setOnClickListener(this::onClaimClick)
        lifecycleScope.launch {
            if (!WalletManager.isLevelReady()) {
                delay(1000)
                loadAd(true)
            }
        }
        MessageBus.getCore(EventBusCore::class.java).observeEvent(
            this,
            AdTaskResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            lifecycleScope.launch {
                handleTaskResult(it, this@CoinRewardActivity)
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
            showCoinDialogCoroutine(coinNum, this@CoinRewardActivity)
        }
    }

    fun showWalletDialog() {
        val dialogFragment = CoreUtils.createWalletDialog()
        val bundle = Bundle()
        bundle.putString(
            StringDecoder.decode(
                "",
                ""
            ),
            WalletManager.getCoinBalance()?.let { jsonFromCoinBalanceData(it) }.toString()
        )
        dialogFragment.arguments = bundle
        dialogFragment.stateHolder = object : WalletItemListener {
            override fun onWalletItemSelected(walletItemData: CoinBalance?) {
                val coinBalance = WalletManager.getCoinBalance()
                if (coinBalance != null && WalletManager.userLevel.value >= coinBalance.requiredLevel) {
                    if ((WalletManager.getCoinBalance()?.remain ?: 0) > 0) {
                        if (WalletManager.getCoinBalance()?.additional?.completed == true) {
                            showAd()
                            return
                        }
                    }
                }
                NoviceRewardDialog.show(dialogFragment.childFragmentManager, adapter.items[adapter.selectedIndex])
            }
        }
        dialogFragment.setDismissCallback(object : ActivityCallback {
            override fun onReady(activity: FragmentActivity) {
                if (WalletManager.getLevel() < 5) {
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
            .AA901yy0yyy(
                layoutManager.findViewByPosition(0),
                layoutManager.findViewByPosition(1),
                layoutManager.findViewByPosition(2),
                layoutManager.findViewByPosition(3)
            )
            .A0kkkk98Ak(216)
            .A3aa713aAaa(20)
            .A810Ah7hhhh(false)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                override fun onDismiss() {
                    showWalletDialog()
                }
            }).A0268zAzzzz(SlotSpecTopLeft())
            .A0268zAzzzz(SlotSpecBottomRight())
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
                    AdEventCallback(showGuide, this@CoinRewardActivity)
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
                override fun onReady(activity: FragmentActivity) {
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
            dialogFragment.setEmpowerListener(EmpowerCallback(dialogFragment))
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
            if (WalletManager.getLevel() < 5) {
                showWalletDialog()
            } else {
                val coinBalance = WalletManager.getCoinBalance()
                if (coinBalance != null && WalletManager.userLevel.value >= coinBalance.requiredLevel) {
                    if ((WalletManager.getCoinBalance()?.remain ?: 0) > 0) {
                        if (WalletManager.getCoinBalance()?.additional?.completed == true) {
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
            AdSlotManager.getInstance().loadAds(2000, listener = AdShowCallback(this), scope = lifecycleScope)
        }
    }
}
