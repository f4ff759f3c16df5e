package wallet.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import app.base.GridSpacingDecoration as GridSpacingItemDecoration
import app.text.StringDecoder
import app.wallet.AppDatabase
import app.wallet.CoinBalance
import app.wallet.WalletCallback
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import app.wallet.WithdrawItemMapper
import app.wallet.parseSubItem
import app.wallet.subItemToJson
import com.b.w.mobile.ui.core.DialogFactory as DialogHelper
import com.b.w.mobile.ui.core.R
import app.log.Logger
import task.AdTaskResult
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import ads.prefs.AdContainer as AnalyticsTracker
import app.toast.Toaster
import app.log.Logger as DebugLogger
import databinding.SecondScreenActivity
import listener.OnFinishedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRewardDialog : BaseBindingDialogFragment<SecondScreenActivity>(), OnFinishedListener {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    companion object {
        private var isLaunching = false

        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            fakeNoviceWalletItemData: WithdrawItem? = null
        ) {
            DebugLogger.log(StringDecoder.decode("", "") + isLaunching)
            if (isLaunching) return
            isLaunching = true

            GlobalScope.launch {
                DebugLogger.log(StringDecoder.decode("", "") + isLaunching)
                DebugLogger.log(StringDecoder.decode("", "") + isLaunching)
                WalletManager.fetchCoinBalance(object : WalletCallback {
                    override fun onSuccess() {
                        val coinBalanceCache = WalletManager.getCoinBalance()
                        val subItemDataFromStart = if (coinBalanceCache != null && coinBalanceCache.additional?.canWithDraw == true && coinBalanceCache.remain > 0
                            && WalletManager.requiredCoins.value >= coinBalanceCache.coin
                        ) {
                            WalletManager.getCoinBalance()
                        } else {
                            null
                        }

                        NoviceRewardDialog().apply {
                            // Both values are stored as text, "null" when absent
                            arguments = Bundle().apply {
                                putString(StringDecoder.decode("", ""), subItemDataFromStart?.subItemToJson().toString())
                                putString(StringDecoder.decode("", ""), fakeNoviceWalletItemData?.let(WithdrawItemMapper::toJson).toString())
                            }
                        }.show(fragmentManager, StringDecoder.decode("", ""))

                        isLaunching = false
                    }

                    override fun onFailed() {
                        Logger.show("jLG+1oqbiu/Wg+2lgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                        isLaunching = false
                        DebugLogger.log(StringDecoder.decode("", "") + isLaunching)
                    }
                })
            }
        }
    }

    private var itemData: CoinBalance? = null
    private var fakeItem: WithdrawItem? = null
    override fun getDimAmount(): Float = 0f
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private var progress = 0

    private val adapter by lazy {
        WheelAdapter(requireContext())
    }

    private val pulseAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.confirmButton.scaleX = scale
                binding.confirmButton.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    private val viewModel: WheelViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SecondScreenActivity {
        return SecondScreenActivity.inflate(inflater, container, false)
    }

    override fun setupViews() {
        fakeItem = WithdrawItemMapper.fromJson(arguments?.getString(StringDecoder.decode("", "")))
        itemData = parseSubItem(arguments?.getString(StringDecoder.decode("", "")))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 3,
                xSpacing = resources.getDimension(R.dimen.JJv2835vvvv).toInt(),
                ySpacing = resources.getDimension(R.dimen.JJv2835vvvv).toInt(),
                includeEdge = false
            )
        )

        // 订阅 ViewModel 数据
        lifecycleScope.launchWhenCreated {
            viewModel.items.collect { adapter.submitList(it) }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.selectedIndex.collect { adapter.setSelectedIndex(it) }
        }
        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect { s ->
                s.forEach { r ->
                    if (!r.fakeNovice && r.cash==30) progress += r.cash * 100
                }
            }
        }

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        lifecycleScope.launchWhenCreated {
            delay(250)
            while (true) {
                if (binding.primaryImage.visibility == View.VISIBLE) {
                    binding.primaryImage.visibility = View.INVISIBLE
                    binding.altImage.visibility = View.VISIBLE
                } else {
                    binding.primaryImage.visibility = View.VISIBLE
                    binding.altImage.visibility = View.INVISIBLE
                }
                delay(250)
            }
        }
        ValueAnimator.ofFloat(.3f, 1f).apply {
            addUpdateListener { a -> onEntranceUpdate(a) }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    pulseAnimator.start()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }.start()
    }

    override fun onFinished() {
        if (itemData == null || !goalReached) {
            lifecycleScope.launchWhenResumed {
                delay(500)
                RatingDialog().show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                dismissAllowingStateLoss()
            }
        } else {
            if (fakeItem == null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    itemData?.let { AppDatabase.itemDao().insert(WithdrawItemMapper.fromWalletItem(it)) }
                    delay(500)
                    val d = itemData?.additional?.flag?.let { AppDatabase.itemDao().getByFlag(it) }
                    lifecycleScope.launchWhenResumed {
                        if(!d.isNullOrEmpty()) {
                            // 用户等级
                            val userLevel = DialogHelper.getUserLevel()
                            if (userLevel == StringDecoder.decode("", "")) {
                                val dialog = WithdrawDialogFragment2.newInstance(d[0])
                                dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                            } else {
                                val dialog = WithdrawDialogFragment.newInstance(d[0])
                                dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                            }
                        }
                        dismissAllowingStateLoss()
                    }
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    // 用户等级
                    val userLevel = DialogHelper.getUserLevel()
                    if (userLevel == StringDecoder.decode("", "")) {
                        val dialog = WithdrawDialogFragment2.newInstance(fakeItem!!)
                        dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                    } else {
                        val dialog = WithdrawDialogFragment.newInstance(fakeItem!!)
                        dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    // ===================== Event Handlers =====================
    var goalReached = false
    private fun onConfirmClick(view: View) {
        view.isEnabled = false
        pulseAnimator.cancel()
        binding.confirmButton.scaleX = 1f
        binding.confirmButton.scaleY = 1f
        val t = (itemData?.coin ?: 0)
        // 入口过滤：提现后的金币不能超过目标
        val rc = WalletManager.requiredCoins.value
        goalReached = t + progress < rc

        DebugLogger.log(StringDecoder.decode("", "") + progress + StringDecoder.decode("", "") + rc + StringDecoder.decode("", "") + goalReached)
        var r = if (itemData?.additional?.canWithDraw == true) {
            if (goalReached) {
                itemData!!.coin
            } else {
                0
            }
        } else {
            0
        }
        AnalyticsTracker.getServerTaskManager()
        DebugLogger.log(StringDecoder.decode("", "") + itemData + StringDecoder.decode("", "") + (r * 100 / 10000f).toInt())
        r = (r * 100 / 10000f).toInt()
        AnalyticsTracker.getServerTaskManager()
        viewModel.spinTo(r, this)
        WalletManager.markConfirmed()
        MessageBus.get(DelayedTaskQueue::class.java).publish(AdTaskResult::class.java.name, AdTaskResult("", 0), 0L)
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        pulseAnimator.cancel()
        super.onDestroyView()
    }

    private fun onEntranceUpdate(a: ValueAnimator) {
        val value = a.animatedValue as Float
        binding.rewardView.scaleX = value
        binding.rewardView.scaleY = value
        binding.rewardView.alpha = value
    }

}
