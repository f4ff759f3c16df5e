package app.wallet

import ads.AdLoader
import app.ads.events.Analytics
import app.base.ActivityCallback
import app.base.GridSpacingDecoration as GridSpaceDecoration
import app.base.HintDialogActivity
import ads.session.AdClock as ServerClock
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import databinding.RewardCenterBinding
import app.bus.MessageBus as AppViewModels
import app.account.DialogCallbacks
import app.account.UserSession
import app.webview.WebPageActivity
import app.error.ErrorInfo as PromptEvent
import app.error.WxLogin
import ads.prefs.AdContainer as TaskRepository
import app.util.startOfDay
import wallet.withdraw.NoviceRewardDialog
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import app.text.StringDecoder as StringCodec
import app.bus.DelayedTaskQueue as EventBus
import app.util.StatusBarUtils
import app.toast.Toaster as Toasts
import app.toast.ToastStyle as ToastDefaults

class RewardCenterActivity:  HintDialogActivity(), WithdrawItemListener, DialogCallbacks {

    override fun getScreenName(): String {
        return StringCodec.decode("", "")
    }
    private  val adapterLazy = kotlin.lazy {
        WalletListAdapter(this , this)
    }

    private  val bindingLazy = kotlin.lazy(mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
        RewardCenterBinding.inflate(layoutInflater)
    }

    val controller: WalletItemsViewModel by viewModels()

    override fun getOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override val binding: RewardCenterBinding
        get() { return bindingLazy.value }

    override fun setupContent() {
        StatusBarUtils.setColor(
            this as Activity,
            Color.WHITE,
            (255 * 1.0f).toInt(),
            true
        )
        this.window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, StatusBarUtils.statusBarHeight(this), 0, 0)
        binding.titleBar.setTitle(getString(R.string.wallet_title))
        binding.titleBar.load()
        binding.historyButton.setOnClickListener(this::onHistoryClick)
        binding.rulesButton.setOnClickListener(this::onRulesClick)

        lifecycleScope.launchWhenResumed {
            controller.showDialogEvent.collect {
                showDialog()
            }
        }
        AppViewModels.get(EventBus::class.java).observe(
            this,
            PromptEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: PromptEvent ->
            WxLogin.handleLoginResult(this@RewardCenterActivity, event, this@RewardCenterActivity)
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.balance.collect {
                binding.balanceText.text = (it.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()
            }
        }
        binding.balanceText.text = (WalletManager.balance.value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()

        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect(WithdrawItemsCollector(this@RewardCenterActivity))
        }
        binding.itemList.adapter = adapter
        val offsetPixels = resources.getDimension(R.dimen.item_spacing).toInt()
        binding.itemList.addItemDecoration(GridSpaceDecoration(3, offsetPixels, offsetPixels, false))
        binding.refreshButton.setOnClickListener(this::onRefreshClick)

        val primaryPulse =
            ValueAnimator.ofFloat(1.0f, 0.9f).apply {
                addUpdateListener {
                    binding.primaryButton.scaleX = it.animatedValue as Float
                    binding.primaryButton.scaleY = it.animatedValue as Float
                }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 350L
            }
        primaryPulse.start()

        val glowFade =
            ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                addUpdateListener {
                    binding.primaryGlow.scaleX = it.animatedValue as Float
                    binding.primaryGlow.scaleY = it.animatedValue as Float
                }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 350L
            }
        glowFade.start()
        val pointerMove =
            ValueAnimator.ofFloat(50f).apply {
                addUpdateListener {
                    binding.pointerView.translationX = it.animatedValue as Float
                    binding.pointerView.translationY = it.animatedValue as Float
                }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 350L
            }
        pointerMove.start()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                primaryPulse.cancel()
                glowFade.cancel()
                pointerMove.cancel()
            }
        })

        refreshState()
        binding.primaryButton.setOnClickListener(this::onPrimaryClick)
    }

    fun refreshState() {
        // The refresh stays used up until the start of the next day
        if (TaskRepository.getZeroTime() == startOfDay(ServerClock.currentTime) + DateUtils.DAY_IN_MILLIS) {
            binding.refreshButton.setImageResource(R.drawable.ic_refresh_used)
            binding.refreshButton.isEnabled = false
            bounceAnimator.end()
        } else {
            binding.refreshButton.setImageResource(R.drawable.ic_refresh_available)
            binding.refreshButton.isEnabled = true
            bounceAnimator.start()
        }
    }

    fun hideAdProgress() = hideLoading()

    fun hideWithdrawProgress() = hideLoading()

    override fun onItemSelected(withdrawItemData: WithdrawItem) {

        if (WalletManager.balance.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.primaryButton.setImageResource(R.drawable.bg_withdraw_enabled)
        } else {
            binding.primaryButton.setImageResource(R.drawable.bg_withdraw_disabled)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        val bundle = Bundle()
        bundle.putBoolean(
            StringCodec.decode("", ""),
            true
        )
        ExitConfirmDialog().apply {
            arguments = bundle
        }.show(
            supportFragmentManager,
            StringCodec.decode("", "")
        )
    }

    internal val bounceAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
        duration = 1300
        interpolator = BounceInterpolator()
        addUpdateListener {
            binding.refreshButton.scaleX = it.animatedValue as Float
            binding.refreshButton.scaleY = it.animatedValue as Float
        }
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    private fun onPrimaryClick(it: View) {
        if (adapter.items[adapter.selectedPosition].novice || adapter.items[adapter.selectedPosition].fakeNovice) {
            // Account requirements are only checked after enough actions
            if (WalletManager.getClaimCount() >= 5) {
                if (WalletManager.getCurrentCoinBalance()?.let { account -> WalletManager.requiredCoinFlow.value >= account.coin } == true
                    && (WalletManager.getCurrentCoinBalance()?.remain ?: 0) > 0
                    && WalletManager.getCurrentCoinBalance()?.additional?.canWithDraw == true
                ) {
                    claimReward()
                    return
                }
                NoviceRewardDialog.show(
                    supportFragmentManager,
                    adapter.items[adapter.selectedPosition]
                )
            } else {
                val dialog = DialogFactory.createAnimatedDialog()
                val bundle = Bundle()
                val key = StringCodec.decode("", "")
                val account = WalletManager.getCurrentCoinBalance()
                bundle.putString(key, (if (account != null) account.subItemToJson() else null).toString())
                dialog.arguments = bundle
                dialog.stateHolder = RewardCenterWalletItemListener(this)
                dialog.show(
                    supportFragmentManager,
                    StringCodec.decode("", "")
                )
            }

        } else {

            if (WalletManager.balance.value >= adapter.items[adapter.selectedPosition].cash && adapter.items[adapter.selectedPosition].flag != null) {
                claimReward()
            } else {
                showDialog()
                AdLoader.getInstance().load(2000, onComplete = {
                    claimReward()
                }, scope = lifecycleScope)
            }
        }
    }

    private fun onRefreshClick(it: View) {
        showDialog()
        AdLoader.getInstance().loadAds(2000, listener = RewardCenterAdShowListener(this), scope = lifecycleScope)
    }

    private fun onRulesClick(it: View) {
        WebPageActivity.start(
            this,
            StringCodec.decode(
                "",
                ""
            )
        )
    }

    private fun onHistoryClick(it: View) {
        Analytics.log(
            StringCodec.decode("", "")
        )
        startActivity(Intent(this, WithdrawalRecordActivity::class.java))
    }

    override fun onClose() {

    }


    override fun onDecline() {
        hideLoading()
        Toasts.showEncoded("", "", ToastDefaults)
    }

    override fun onAgree() {
        hideLoading()
    }

    override fun onOpenLink() {

    }

    internal val adapter: WalletListAdapter
        get() {
            return adapterLazy.value
        }

    override fun onDestroy() {
        super.onDestroy()

        AppViewModels.get(EventBus::class.java)
            .post(WalletClosedEvent::class.java.name, WalletClosedEvent(""), 0L)
    }

    fun claimReward() {
        if (UserSession.isLoggedIn()) {

            showHint(StringCodec.decode("", ""))

                object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        AdLoader.getInstance().loadAds(2000, listener = WithdrawAdLoadListener(this@RewardCenterActivity), scope = lifecycleScope)
                    }
                }.let {
                    LoadingDialog().apply {
                        onDismissListener = it
                    }
                }.show(
                    supportFragmentManager,
                    StringCodec.decode("", "")
                )


            AdLoader.getInstance().preload(2000)
            return
        }
        WxLogin.sendWxLogin(this)
    }

    override fun onResume() {
        super.onResume()
    }
}
