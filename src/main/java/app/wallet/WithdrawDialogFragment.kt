package app.wallet

import app.ads.AdManager
import app.ads.events.Analytics
import ads.prefs.AdContainer as TaskRepository
import ads.session.AdClock as ServerClock
import app.account.DialogCallbacks
import app.account.UserSession
import app.base.ActivityCallback
import app.base.HintDialogActivity as BaseActivity
import app.base.BaseBindingDialogFragment
import app.base.GridSpacingDecoration
import app.bus.DelayedTaskQueue as EventBusCore
import app.bus.MessageBus
import app.coin.dialog.CoinTaskDialog as DailyCheckDialog
import app.coin.dialog.WithdrawConfirmDialogFragment as WithdrawConfirmDialog
import app.error.WxLogin as ErrorDispatcher
import app.error.ErrorInfo
import app.event.RefreshEvent
import app.toast.Toaster as EncodedToast
import app.util.StatusBarUtils
import app.text.StringDecoder
import ad.gather.config.AppContext as AppHolder
import app.util.setGone
import app.util.setVisible
import app.util.startOfDay
import app.wallet.databinding.DialogWithdrawBinding
import app.webview.WebPageActivity
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import wallet.withdraw.NoviceRewardDialog
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawDialogFragment : BaseBindingDialogFragment<DialogWithdrawBinding>(),
    WithdrawItemListener, DialogCallbacks {

    private val viewModel by viewModels<WalletViewModel>()
    val adapter by lazy { WalletListAdapter(requireContext(), this) }
    private val isNovice by lazy {
        arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false
    }

    override fun getDimAmount(): Float = 0f
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLogTag(): String = StringDecoder.decode("", "")
    private val animators = mutableListOf<ValueAnimator>()
    val pulseAnimator: ValueAnimator =
        ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.adBoostButton.scaleX = scale
                binding.adBoostButton.scaleY = scale
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawBinding {
        return DialogWithdrawBinding.inflate(inflater, container, false)
    }

    companion object {
        fun create(isNovice: Boolean = false) = WithdrawDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(StringDecoder.decode("", ""), isNovice)
            }
        }
    }

    override fun setupViews() {
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        setCancelableOnTouchOutside(false)
        isCancelable = false
        binding.helpButton.setOnClickListener(::onHelpClick)
        binding.dailyCheckButton.setOnClickListener(::onDailyCheckClick)

        MessageBus.getBus(EventBusCore::class.java).observeEvent(
            this,
            ErrorInfo::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { info: ErrorInfo ->
            ErrorDispatcher.handleLoginResult(requireActivity() as BaseActivity, info, this@WithdrawDialogFragment)
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.balanceState.collect { balance ->
                binding.balanceText.text =
                    (balance.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()
            }
        }

        binding.balanceText.text =
            (WalletManager.balanceState.value.toFloat() / TaskRepository.getConfig().getExchangeRate()).toString()

        // Claim progress is counted out of 5 claims
        val claimCount = WalletManager.getClaimCount()
        binding.claimProgress.progress = claimCount * 100 / 5
        binding.claimProgressText.text = getString(R.string.Addd01ddA, claimCount, 5)
        binding.claimTipText.text = getString(R.string.E033hhEhhh, 5)

        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect { items ->
                adapter.updateItems(items, true)
            }
        }

        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.A0xxxA142xx).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(3, spacing, spacing, false)
        )

        binding.adBoostButton.setOnClickListener(::onAdBoostClick)

        animators += ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                binding.claimButton.scaleX = it.animatedValue as Float
                binding.claimButton.scaleY = it.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }.also { it.start() }

        animators += ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                binding.layerView.scaleX = it.animatedValue as Float
                binding.layerView.scaleY = it.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }.also { it.start() }

        animators += ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                binding.layerTranslate.translationX = it.animatedValue as Float
                binding.layerTranslate.translationY = it.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }.also { it.start() }

        if(TaskRepository.getZeroTime()==startOfDay(ServerClock.getServerTime())+24*60*60*1000){
            binding.adBoostButton.setImageResource(R.drawable.QualeDor)
            binding.adBoostButton.isEnabled=false
            pulseAnimator.end()
        }else{
            binding.adBoostButton.setImageResource(R.drawable.G561eGee3ee)
            binding.adBoostButton.isEnabled=true
            pulseAnimator.start()
        }
        binding.withdrawButton.setOnClickListener(::onWithdrawClick)
        binding.claimButton.setOnClickListener(::onClaimClick)

        MessageBus.getBus(EventBusCore::class.java).observeEvent(
            this,
            RefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: RefreshEvent ->
            lifecycleScope.launch {
                viewModel.ready()
            }
        }
    }

    private fun onWithdrawClick(view: View) {
        notifyHostCloseAction()
        AdManager.instance.showRewarded(2000, onReward = {
            withdraw()
        }, scope = lifecycleScope)
    }

    private fun onClaimClick(view: View?) {
        if (adapter.selectedPosition >= adapter.items.size) return

        val item = adapter.items[adapter.selectedPosition]
        if (item.fakeNovice || item.huge) {
            val manager = WalletManager
            if (manager.getClaimCount() >= 5) {
                if (manager.getCoinBalance()?.remain?.let {
                        WalletManager.balanceState.value >= it
                    } == true && manager.getCoinBalance()?.additional?.viewCount?.takeIf { it > 0 } != null && manager.getCoinBalance()?.additional?.canWithDraw == true) {
                    withdraw()
                    return
                }
                NoviceRewardDialog.show(childFragmentManager, adapter.items[adapter.selectedPosition])
            } else {
                val rewardDialog = DialogFactory.createAnimatedDialog()
                rewardDialog.arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        manager.getCoinBalance()?.subItemToJson().toString()
                    )
                }
                rewardDialog.stateHolder = WalletItemListener { withdraw() }
                rewardDialog.show(
                    childFragmentManager,
                    StringDecoder.decode("", "")
                )
            }
            return
        }

        if (WalletManager.balanceState.value < item.cash || item.weight == null) {
            notifyHostCloseAction()
            AdManager.instance.showRewarded(2000, onReward = {
                withdraw()
            }, scope = lifecycleScope)
            return
        }

        withdraw()
    }

    private fun onHelpClick(view: View?) {
        WebPageActivity.launch(
            requireContext(),
            StringDecoder.decode("", "")
        )
    }
    private fun onDailyCheckClick(view: View){
        if(TaskRepository.getZeroTime() == startOfDay(ServerClock.getServerTime()) + 24*60*60*1000){
            dismissAllowingStateLoss()
        }else{
            DailyCheckDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder.decode("", ""), true)
                }
                setDismissListener(object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        viewModel.ready()
                    }
                })
            }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    private fun onAdBoostClick(view: View) {
        notifyHostCloseAction()
        AdManager.instance.showRewarded(2000, onReward = {
            WalletManager.plusClaimCount()
        }, scope = lifecycleScope)
    }

    fun withdraw(){
        Analytics.onEvent(StringDecoder.decode("", ""))
        if (UserSession.isLoggedIn()) {
            showLoading(StringDecoder.decode("", ""))
            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.onAdEvent(StringDecoder.decode("", ""))
                    AdManager.instance.showRewarded(2000, onReward = {
                        dismissAllowingStateLoss()
                    }, scope = lifecycleScope)
                }
            }
            val confirmDialog: BaseBindingDialogFragment<*> = WithdrawConfirmDialog()
            confirmDialog.setDismissListener(callback)
            confirmDialog.show(
                childFragmentManager,
                StringDecoder.decode("", "")
            )
            AdManager.instance.preloadRewarded(2000)
        } else {
            Analytics.onEvent(StringDecoder.decode("", ""))
            ErrorDispatcher.sendWxLogin(requireActivity() as BaseActivity)
        }
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.balanceState.value >= withdrawItemData.cash && withdrawItemData.weight != null) {
            binding.bonusTag.setGone()
            binding.claimButton.setImageResource(R.drawable.G6958vvGvvv)
        } else {
            binding.claimButton.setImageResource(R.drawable.G5f185fGfff)
            binding.bonusTag.setVisible()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onClose() {}
    override fun onAgree() {

        notifyHostAffirmAction()
    }

    override fun onDecline(){

        notifyHostAffirmAction()
        EncodedToast.show("", "", AppHolder.context)
    }

    override fun onOpenLink() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val event = WalletClosedEvent("")
        MessageBus.getBus(EventBusCore::class.java).postEvent(WalletClosedEvent::class.java.name, event, 0L)
    }

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        pulseAnimator.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(requireActivity(), true)
    }

}
