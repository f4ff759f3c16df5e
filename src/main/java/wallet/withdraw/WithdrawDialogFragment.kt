package wallet.withdraw

import app.account.DialogCallbacks
import app.account.UserSession
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.ActivityCallback
import app.base.BaseBindingDialogFragment
import app.base.HintDialogActivity
import com.b.w.mobile.ui.core.DialogFactory as CoreHelper
import databinding.MenuItem
import ads.errors.ApiError
import app.bus.MessageBus as BusProvider
import app.bus.DelayedTaskQueue as MessageBus
import app.ads.events.Analytics
import ads.flyweight.AdEventListener
import flyweight.AdInstance
import kotlinx.coroutines.Dispatchers
import app.log.Logger
import app.error.ErrorInfo
import app.error.WxLogin as WxLoginManager
import ads.prefs.AdContainer as TaskRepository
import app.text.StringDecoder
import app.toast.Toaster
import utils.roundDouble
import app.wallet.EmpowerFragment
import app.wallet.LoadingDialog
import app.wallet.WalletManager
import app.wallet.WithdrawCallback2
import app.wallet.WithdrawErrorCode
import app.wallet.WithdrawItem
import app.wallet.WithdrawItemMapper

class WithdrawDialogFragment  : BaseBindingDialogFragment<MenuItem>(), DialogCallbacks {

    private var walletItemData: WithdrawItem? = null

    private val animators = mutableListOf<Animator>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MenuItem {
        return MenuItem.inflate(inflater, container, false)
    }

    override fun setupViews() {
        walletItemData = WithdrawItemMapper.fromJson(arguments?.getString(StringDecoder.decode("", "")))

        BusProvider.get(MessageBus::class.java).observe(this, ErrorInfo::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { errorInfo: ErrorInfo ->
            activity?.let { currentActivity -> WxLoginManager.handleLoginResult(currentActivity as HintDialogActivity, errorInfo, this) }
        }

        val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.withdrawButton.scaleX = value
                binding.withdrawButton.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        val rotateAnimator = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.rotateIcon.rotation = value
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val outerRingAnimator = ValueAnimator.ofFloat(0.2f, 1.0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.ringOuter.alpha = value
                binding.ringMiddle.alpha = value
                binding.ringInner.alpha = value
            }
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // The looping animations start once the intro animation has finished.
        ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.centerIcon.scaleX = value
                binding.centerIcon.scaleY = value
                binding.centerIcon.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    pulseAnimator.start()
                    rotateAnimator.start()
                    outerRingAnimator.start()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animators.add(this)
            animators.addAll(listOf(pulseAnimator, rotateAnimator, outerRingAnimator))
            start()
        }

        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }

        binding.withdrawButton.setOnClickListener {
            if (UserSession.isLoggedIn()) {
                showHint(StringDecoder.decode("", ""))
                LoadingDialog().apply {
                    onDismissListener = object : ActivityCallback {
                        override fun onActivity(activity: FragmentActivity) {
                            AdSlotManager.getInstance().loadAds(2000, listener = object : AdLoadListener {
                                override fun onAdLoaded(adFlyweight: AdInstance) {
                                    activity?.let {
                                        adFlyweight.show2(it, this@WithdrawDialogFragment.binding.container, object : AdEventListener {
                                            override fun onAdLoaded() {}
                                            override fun onAdClicked() {}
                                            override fun onAdError(adError: ApiError) {
                                                this@WithdrawDialogFragment.notifyHostAffirmAction()
                                                Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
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
                                                WalletManager.withdraw(walletItemData!!, object : WithdrawCallback2 {
                                                    override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                                                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                            this@WithdrawDialogFragment.notifyHostAffirmAction()

                                                            this@WithdrawDialogFragment.activity?.let {
                                                                CoreHelper.createCashDialog(
                                                                    (withdrawItemData.cash / TaskRepository.getConfig().getCoinRate()).toDouble().roundDouble(1).toString()
                                                                ).show(
                                                                    it.supportFragmentManager, StringDecoder.decode(
                                                                        "", ""))
                                                            }

                                                            this@WithdrawDialogFragment.dismissAllowingStateLoss()
                                                        } else {
                                                            this@WithdrawDialogFragment.notifyHostAffirmAction()
                                                            Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                                                            this@WithdrawDialogFragment.dismissAllowingStateLoss()
                                                        }
                                                    }
                                                })
                                            }
                                        })
                                    }
                                }

                                override fun onAdFailed() {
                                    this@WithdrawDialogFragment.notifyHostAffirmAction()
                                    Logger.log("g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                                }

                            }, scope = this@WithdrawDialogFragment.lifecycleScope)
                        }

                    }
                }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                AdSlotManager.getInstance().reloadAd(2000)
            } else {
                if (CoreHelper.getUserLevel() != StringDecoder.decode("", "")) {
                    val newInstance = EmpowerFragment()
                    newInstance.empowerListener = object : EmpowerFragment.EmpowerListener {
                        override fun onAgree() {
                            Analytics.reportEventE(
                                StringDecoder.decode("", ""))
                            WxLoginManager.sendWxLogin(newInstance.requireActivity() as HintDialogActivity)
                            newInstance.dismissAllowingStateLoss()
                        }
                        override fun cancel() {
                            newInstance.dismissAllowingStateLoss()
                        }
                    }
                    newInstance.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                } else {
                    WxLoginManager.sendWxLogin(requireActivity() as HintDialogActivity)
                }
            }
        }
    }

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    override fun onAgree() {
        notifyHostAffirmAction()
    }

    override fun onDecline() {
        notifyHostAffirmAction()
        Logger.log("gq2I1Iqgh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onClose() {
    }

    override fun onOpenLink() {
    }

    override fun getLogTag(): String {
        return StringDecoder.decode("", "")
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    companion object {
        fun newInstance(walletItemData: WithdrawItem): WithdrawDialogFragment {
            return WithdrawDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), WithdrawItemMapper.toJson(walletItemData).toString())
                }
            }
        }
    }
}
