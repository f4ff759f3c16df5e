package app.wallet

import ads.AdLoader
import app.ads.events.Analytics
import app.base.ActivityCallback
import app.base.GridSpaceDecoration
import app.base.HintDialogActivity
import ads.session.AdClock as ServerClock
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import databinding.RewardCenterBinding
import eventbus.AppViewModels
import feedback.FeedbackConfig
import feedback.FeedbackListener
import page.PageLauncher
import prompt.PromptEvent
import prompt.PromptManager
import settings.AppSettings
import util.DateUtil
import withdraw.WithdrawTipsDialog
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import app.text.StringDecoder as StringCodec
import app.bus.DelayedTaskQueue as EventBus
import app.util.StatusBarUtils
import app.toast.Toaster as Toasts
import app.toast.ToastStyle as ToastDefaults

class RewardCenterActivity:  HintDialogActivity(), WithdrawItemListener, FeedbackListener {

    override fun getScreenName(): String {
        return StringCodec.decode("", "")
    }
    private  val adapterLazy = kotlin.lazy {
        WalletListAdapter(this , this)
    }

    private  val bindingLazy = kotlin.lazy(mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
        RewardCenterBinding.inflate(layoutInflater)
    }

    override val controller: WalletItemsViewModel by viewModels()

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
        binding.titleBar.setTitleText(R.string.wallet_title)
        binding.titleBar.enableBack()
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
            PromptManager.showPrompt(this@RewardCenterActivity, event, this@RewardCenterActivity)
        }

        lifecycleScope.launchWhenCreated {
            CoinWallet.coinBalance.collect {
                binding.balanceText.text = (it.toFloat() / AppSettings.exchangeConfig().coinsPerUnit).toString()
            }
        }
        binding.balanceText.text = (CoinWallet.coinBalance.value.toFloat() / AppSettings.exchangeConfig().coinsPerUnit).toString()

        lifecycleScope.launchWhenCreated {
            WithdrawStore.itemDao().observeAll().collect{
                adapter.notifyDataSetChanged()
            }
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

        // The refresh stays used up until the start of the next day
        if (AppSettings.nextRefreshAt == DateUtil.startOfDay(ServerClock.currentTime) + DateUtils.DAY_IN_MILLIS) {
            binding.refreshButton.setImageResource(R.drawable.ic_refresh_used)
            binding.refreshButton.isEnabled = false
            bounceAnimator.end()
        } else {
            binding.refreshButton.setImageResource(R.drawable.ic_refresh_available)
            binding.refreshButton.isEnabled = true
            bounceAnimator.start()
        }
        binding.primaryButton.setOnClickListener(this::onPrimaryClick)
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {

        if (CoinWallet.coinBalance.value >= withdrawItemData.requiredCoins && withdrawItemData.reward != null) {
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

    private  val bounceAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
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
        if (adapter.items[adapter.selectedIndex].requiresVerification || adapter.items[adapter.selectedIndex].requiresLevel) {
            // Account requirements are only checked after enough actions
            if (CoinWallet.actionCount() >= 5) {
                if (CoinWallet.currentAccount()?.let { account -> CoinWallet.levelFlow.value >= account.level } == true
                    && (CoinWallet.currentAccount()?.pendingCount ?: 0) > 0
                    && CoinWallet.currentAccount()?.status?.verified == true
                ) {
                    claimReward()
                    return
                }
                WithdrawTipsDialog.show(
                    supportFragmentManager,
                    adapter.items[adapter.selectedIndex]
                )
            } else {
                val dialog = DialogFactory.createDialog()
                val bundle = Bundle()
                val key = StringCodec.decode("", "")
                val account = CoinWallet.currentAccount()
                bundle.putString(key, (if (account != null) accountSummary(account) else null).toString())
                dialog.arguments = bundle
                dialog.setOnResultListener {
                    claimReward()
                }
                dialog.show(
                    supportFragmentManager,
                    StringCodec.decode("", "")
                )
            }

        } else {

            if (CoinWallet.coinBalance.value >= adapter.items[adapter.selectedIndex].requiredCoins && adapter.items[adapter.selectedIndex].reward != null) {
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
        AdLoader.getInstance().load(2000, onComplete = {
            claimReward()
        }, scope = lifecycleScope)
    }

    private fun onRulesClick(it: View) {
        PageLauncher.open(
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
        startActivity(Intent(this, HistoryActivity::class.java))
    }

    override fun onClose() {

    }


    override fun onDecline() {
        hideDialog()
        Toasts.showEncoded("", "", ToastDefaults)
    }

    override fun onAgree() {
        hideDialog()
    }

    override fun onOpenLink() {

    }

    private val adapter: WalletListAdapter
        get() {
            return adapterLazy.value
        }

    override fun onDestroy() {
        super.onDestroy()

        AppViewModels.get(EventBus::class.java)
            .post(WalletClosedEvent::class.java.name, WalletClosedEvent(""), 0L)
    }

    fun claimReward() {
        if (FeedbackConfig.isEnabled()) {

            showHint(StringCodec.decode("", ""))

                object : ActivityCallback {
                    override fun onReceived(activity: FragmentActivity) {
                        AdLoader.getInstance().load(2000, onComplete = {
                            claimReward()
                        }, scope = lifecycleScope)
                    }
                }.let {
                    ZalloppFragment().apply {
                        this.callback = it
                    }
                }.show(
                    supportFragmentManager,
                    StringCodec.decode("", "")
                )


            AdLoader.getInstance().preload(2000)
            return
        }
        PromptManager.showDefaultPrompt(this)
    }

    override fun onResume() {
        super.onResume()
    }
}
