package app.wallet

import app.account.DialogCallbacks
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.ActivityCallback
import app.base.BaseBindingDialogFragment
import app.base.GridSpacingDecoration
import app.base.HintDialogActivity
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.error.ErrorInfo
import app.error.WxLogin as WxLoginHelper
import app.account.UserSession
import ads.flyweight.AdInstance
import com.binioter.guideview.Component as SlotSpec
import app.log.Logger
import ads.prefs.AdContainer as TaskRepository
import app.webview.WebPageActivity
import wallet.withdraw.NoviceRewardDialog
import app.databinding.CoinRewardBinding
import app.databinding.ItemGuideBinding
import app.reward.AdTaskResult
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory as UiHelper
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder

import android.appwidget.AppWidgetManager
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import anim.createButtonsGrowAnimator
import sound.SoundManager
import app.text.StringDecoder as StringCipher
import app.toast.Toaster
import app.util.setGone
import app.util.setVisible
import display.DisplayUtils

class CoinRewardFragment : BaseBindingDialogFragment<CoinRewardBinding>(),
    WithdrawItemListener, DialogCallbacks {
    companion object {
        // After the page's ad is reported: the first-run guide over the withdraw tiers (the wallet dialog follows it)
        fun handleRewardAd(fragment: CoinRewardFragment) = fragment.showGuideView()
    }

    private var guideView: Guide? = null

    val adapter by lazy { CoinListAdapter(requireActivity(), this) }
    private var appWidgetManager: AppWidgetManager? = null
    private val layoutManager by lazy {
        GridLayoutManager(
            requireActivity(),
            3
        )
    }

    override fun getLogTag(): String {
        return StringCipher.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun setupViews() {
        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        AdSlotManager.instance.preloadAd(2000)
        binding.ruleButton.setOnClickListener {
            WebPageActivity.start(
                requireActivity(),
                StringCipher.decode(
                    "",
                    ""
                )
            )
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val views = arrayOf<View>(binding.claimButton)
        views.createButtonsGrowAnimator().start()

        val observer = { errorInfo: ErrorInfo ->
            if (UiHelper.getUserLevel() == StringCipher.decode("", "")) {
                WxLoginHelper.handleLoginResult(
                    requireActivity() as HintDialogActivity,
                    errorInfo,
                    this
                )
            } else {
                WxLoginHelper.handleLoginResult(
                    requireActivity() as HintDialogActivity,
                    errorInfo,
                    null
                )
            }
        }
        MessageBus.get(DelayedTaskQueue::class.java).observe(
            this, ErrorInfo::class.java.name, Lifecycle.State.CREATED,
            Dispatchers.Main.immediate, false, observer
        )

        lifecycleScope.launchWhenCreated {
            WalletManager.getCoinFlow().collect { value: Int ->
                binding.coinText.text =
                    (value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()
            }
        }
        binding.coinText.text =
            (WalletManager.getCoinFlow().value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()

        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect(WithdrawListCollector(this@CoinRewardFragment))
        }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(layoutManager)
        val margin = resources.getDimension(R.dimen.coin_item_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                margin,
                margin,
                false
            )
        )
        binding.claimButton.setOnClickListener {
            if (adapter.selectedIndex < adapter.items.size) {
                val item = adapter.items[adapter.selectedIndex]
                if (item.fakeNovice || item.novice) {
                    val level = WalletManager.getClaimCount()
                    if (level >= 5) {
                        val balance = WalletManager.getCurrentCoinBalance()
                        if (balance != null && WalletManager.requiredCoinFlow.value >= balance.coin &&
                            (WalletManager.getCurrentCoinBalance()?.remain ?: 0) > 0
                        ) {
                            val additional = WalletManager.getCurrentCoinBalance()?.additional
                            if (additional != null && additional.canWithDraw) {
                                showRewardAd()
                                return@setOnClickListener
                            }
                        }
                        NoviceRewardDialog.show(
                            requireActivity().supportFragmentManager,
                            adapter.items[adapter.selectedIndex]
                        )
                    } else {
                        showWalletDialog()
                    }
                } else {
                    if (WalletManager.getCoinFlow().value >= item.cash && item.flag != null) {
                        showRewardAd()
                    } else {
                        notifyHostCloseAction()
                        AdSlotManager.instance.loadAds(
                            2000,
                            listener = BannerListener(this),
                            scope = lifecycleScope
                        )
                    }
                }
            }
        }
        lifecycleScope.launch {
            if (!WalletManager.isSending()) {
                delay(1000)
                loadAd(true)
            }
        }
        val taskCallback: (AdTaskResult) -> Unit = { adTaskResult: AdTaskResult ->
            lifecycleScope.launch {
                animateCoins(adTaskResult.amount)
            }
        }
        MessageBus.get(DelayedTaskQueue::class.java).observe(
            this, AdTaskResult::class.java.name, Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, false, taskCallback
        )

    }

    override fun onAgree() {
        notifyHostAffirmAction()
    }

    override fun onDecline() {
        notifyHostAffirmAction()
        Logger.log("gq2I1Iqgh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onOpenLink() {
    }

    override fun onClose() {
    }

    override fun onItemSelected(item: WithdrawItem) {
        if (WalletManager.getCoinFlow().value >= item.cash && item.flag != null) {
            binding.hintView.setGone()
        } else {
            binding.hintView.setVisible()
        }
        adapter.notifyDataSetChanged()
    }

    private fun showGuideView() {
        val page = getLogTag()
        Analytics.reportEventE(page + StringCipher.decode("", ""))
        SoundManager.play(R.raw.guide_sound)
        guideView = GuideBuilder()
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
                    Analytics.reportEventE(getLogTag() + StringCipher.decode("", ""))
                    showWalletDialog()
                }
            })
            .addComponent(DialogLayoutProvider())
            .addComponent(object : SlotSpec {
                override fun getAnchor(): Int {
                    return 4
                }

                override fun getFitPosition(): Int {
                    return 32
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun getYOffset(): Int {
                    return 30
                }

                override fun getView(inflater: LayoutInflater): View {
                    val view = ItemGuideBinding.inflate(inflater)
                    view.gotItButton.setOnClickListener {
                        Analytics.reportEventE(this@CoinRewardFragment.getLogTag() + StringCipher.decode("", ""))
                        guideView?.dismiss()
                    }
                    return view.root
                }
            })
            .createGuide()
        guideView?.show(requireActivity(), binding.adContainer)
        WalletManager.markGuideShown()
    }

    internal fun animateCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            delay(500)
            val start1 = IntArray(2)
            binding.coinView.getLocationOnScreen(start1)
            val start = PointF(
                start1[0] + binding.coinView.measuredWidth * 0.5f,
                start1[1] + binding.coinView.measuredHeight * 0.5f
            )
            val finalStart = start

            val end = PointF((DisplayUtils.getScreenWidth(requireActivity()) shr 1).toFloat(), 0f)
            val coinCount = coinNum / 10
            repeat(coinCount) {
                GoldAnimCoinView2(requireActivity())
                    .start(binding.bgImage, finalStart, end, lifecycle)
                delay(20)
            }
        }
    }

    private fun showWalletDialog() {
        val dialog = UiHelper.createAnimatedDialog()
        dialog.arguments = Bundle().apply {
            putString(
                StringCipher.decode("", ""),
                WalletManager.getCurrentCoinBalance()?.subItemToJson().toString()
            )
        }
        dialog.stateHolder = object : WalletItemListener {
            override fun onWalletItemSelected(walletItemData: CoinBalance?) {
                val balance = WalletManager.getCurrentCoinBalance()
                if (balance != null && WalletManager.requiredCoinFlow.value >= balance.coin &&
                    (WalletManager.getCurrentCoinBalance()?.remain ?: 0) > 0
                ) {
                    val additional = WalletManager.getCurrentCoinBalance()?.additional
                    if (additional != null && additional.canWithDraw) {
                        showRewardAd()
                        return
                    }
                }
                NoviceRewardDialog.show(
                    dialog.childFragmentManager,
                    adapter.items[adapter.selectedIndex]
                )
            }
        }
        dialog.onDismissListener = object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                val level = WalletManager.getClaimCount()
                if (level < 5) {
                    loadAd(false)
                }
            }
        }
        dialog.show(
            requireActivity().supportFragmentManager,
            StringCipher.decode("", "")
        )
    }

    private fun loadAd(auto: Boolean) {
        AdSlotManager.instance.loadAds(
            1020,
            listener = object : AdLoadListener {
                override fun onAdFailed() {}
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    AdSlotManager.instance.preloadAd(1020)
                    adFlyweight.show2(
                        requireActivity(),
                        binding.adContainer,
                        RewardAdListener(auto, this@CoinRewardFragment)
                    )
                }
            }, scope = lifecycleScope
        )
    }

    private fun showRewardAd() {
        Analytics.reportEventK(StringCipher.decode("", ""))
        if (UserSession.isLoggedIn()) {
            showHint(StringCipher.decode("", ""))
            val dismissCallback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.reportAction(StringCipher.decode("", ""))
                    AdSlotManager.instance.loadAds(
                        2000,
                        listener = ClaimAdListener(this@CoinRewardFragment),
                        scope = lifecycleScope
                    )
                }
            }
            val dialog = LoadingDialog()
            dialog.onDismissListener = dismissCallback
            dialog.show(
                requireActivity().supportFragmentManager,
                StringCipher.decode("", "")
            )

            AdSlotManager.instance.preloadAd(2000)
        } else {
            val empowerFragment = EmpowerFragment()
            empowerFragment.setEmpowerListener(ConfirmDialogListener(empowerFragment))
            empowerFragment.show(
                requireActivity().supportFragmentManager,
                StringCipher.decode("", "")
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageBus.get(DelayedTaskQueue::class.java)
            .put(FlagState::class.java.name, FlagState(""), 0)
        loadAd(false)
    }
}
