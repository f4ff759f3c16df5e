package wallet.withdraw

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import app.account.DialogCallbacks
import app.account.UserSession
import app.base.BaseBindingDialogFragment
import app.error.WxLogin
import app.text.StringDecoder
import app.wallet.EmpowerFragment
import app.wallet.LoadingDialog
import app.wallet.WithdrawItem
import app.wallet.WithdrawItemMapper
import app.ads.AdSlotManager
import ads.prefs.AdContainer as TaskRepository
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import app.log.Logger
import app.bus.DelayedTaskQueue as MessageBus
import app.bus.MessageBus as MessageBusProvider
import databinding.WithdrawDialogBinding
import sound.SoundManager
import app.toast.Toaster as ToastHelper
import app.error.ErrorInfo
import kotlinx.coroutines.Dispatchers
import app.base.HintDialogActivity

/**
 * 提现弹窗
 */
class WithdrawDialogFragment2: BaseBindingDialogFragment<WithdrawDialogBinding>(), DialogCallbacks {
    var walletItem: WithdrawItem ?= null

    // 供广告回调访问绑定对象
    val viewBinding: WithdrawDialogBinding
        get() = binding

    override fun onAgree() {
        notifyHostAffirmAction()
    }

    override fun onDecline() {
        notifyHostAffirmAction()
        Logger.showShort(
            "gq2I1Iqgh8XQjtaW\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            ToastHelper
        )
    }

    override fun onOpenLink() {

    }

    override fun onClose() {

    }

    override fun getLogTag(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        val jsonString = arguments?.getString(
            StringDecoder.decode(
                "",
                ""
            )
        )
        walletItem = WithdrawItemMapper.fromJson(jsonString)

        if (walletItem?.cash != 0) {
            binding.valueText.text = (
                    (walletItem?.cash
                        ?: 30).toFloat() / TaskRepository.getConfig().getCoinRate()
                    ).toString()
        }

        val onErrorInfo: (ErrorInfo) -> Unit = { error ->
            activity?.let { WxLogin.handleLoginResult(it as HintDialogActivity, error, this) }
        }
        MessageBusProvider.get(MessageBus::class.java).observeEvent(
            this,
            ErrorInfo::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false,
            onErrorInfo
        )

        // 初始缩放动画
        val scaleAnimator = ValueAnimator.ofFloat(1f, 0.9f)
        scaleAnimator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            binding.confirmButton.scaleX = scale
            binding.confirmButton.scaleY = scale
        }
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.repeatCount = ValueAnimator.INFINITE

        // 金币图标动画
        val coinAnimator = ValueAnimator.ofFloat(0.3f, 1f)
        coinAnimator.addUpdateListener { animator ->
            val scale = animator.animatedValue as Float
            binding.coinIcon.scaleX = scale
            binding.coinIcon.scaleY = scale
            binding.coinIcon.alpha = scale
        }
        coinAnimator.interpolator = OvershootInterpolator()
        coinAnimator.duration = 300
        coinAnimator.start()

        // 关闭按钮点击事件
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        if (UserSession.isLoggedIn()) {
            binding.topIcon.setImageResource(R.drawable.closeicon_red)
            binding.bottomIcon.setImageResource(R.drawable.bear)
            binding.confirmButton.background = resources.getDrawable(R.drawable.roundbuttonred)
            SoundManager.play(R.raw.suc)
        } else {
            binding.topIcon.setImageResource(R.drawable.closeicon)
            binding.bottomIcon.setImageResource(R.drawable.bottom_icon_default)
            binding.confirmButton.background = resources.getDrawable(R.drawable.roundbuttongreen)
            SoundManager.play(R.raw.wtf)
        }

        // 确认按钮点击事件
        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        if (UserSession.isLoggedIn()) {
            showHint(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            // 实例化广告回调并传递宿主片段
            val adShowCallback = AdShowCallback(this)
            val loadingDialog = LoadingDialog()
            loadingDialog.onDismissListener = adShowCallback
            loadingDialog.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            AdSlotManager.getInstance().preloadAd(2000)
        } else {
            if (DialogFactory.getUserLevel() != StringDecoder.decode(
                    "",
                    ""
                )
            ) {
                val empowerFragment = EmpowerFragment().apply {
                    setEmpowerListener(ConfirmCallback(this))
                }
                empowerFragment.show(
                    requireActivity().supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            } else {
                WxLogin.sendWxLogin(requireActivity() as HintDialogActivity)
            }
        }
    }

    companion object {
        fun newInstance(walletItemData: WithdrawItem): WithdrawDialogFragment2 {
            val dialog = WithdrawDialogFragment2()
            val args = Bundle().apply {
                putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    WithdrawItemMapper.toJson(walletItemData).toString()
                )
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawDialogBinding
        = WithdrawDialogBinding.inflate(inflater, container, false)
}
