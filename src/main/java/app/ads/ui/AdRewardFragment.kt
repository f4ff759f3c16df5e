package app.ads.ui

import ad.AdFlyweight
import app.ads.AdLoadListener as AdListener
import aderror.AdError
import admanager.AdManager
import ads.flyweight.AdEventListener as AdStatusListener
import android.animation.ValueAnimator
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.proto.GetUinfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.HintDialogActivity as BaseActivity
import app.base.BaseBindingFragment as BaseFragment
import app.base.appVersionName
import app.channel.source.ProcessInfo
import app.text.StringDecoder as StringCipher
import coil.load
import coil.transform.CircleCropTransformation
import com.b.w.mobile.ui.core.R
import app.log.Logger
import common.UserProfile
import databinding.FragmentAdRewardBinding
import display.DisplayUtils as ScreenUtil
import app.bus.MessageBus as EventBusProvider
import app.bus.DelayedTaskQueue as EventBusStore
import app.format.formatIntPercent as formatAmount
import kotlinx.coroutines.Dispatchers
import app.error.ErrorInfo as LoginEvent
import app.error.WxLogin as LoginHelper
import app.wallet.WalletManager as PointsManager
import app.ads2.AdDialogFragment
import app.coin.dialog.ValueDialogFragment as WithdrawDialog
import app.reward.RewardDialogFragment
import app.ads.data.AdEvent as AdRecord
import ads.prefs.AdContainer as RewardRepository
import app.util.StatusBarUtils as StatusBarUtil
import app.toast.Toaster as ToastUtil
import app.ads.events.Analytics
import app.account.DialogCallbacks as LoginCallback
import app.account.UserSession as UserManager

class AdRewardFragment : BaseFragment<FragmentAdRewardBinding>(),
                          AdStatusListener,
                          AdListener,
                          LoginCallback {


    private var adUnitId = StringCipher.decrypt("", "")

    private var extraSlotId: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(): AdRewardFragment{
            return AdRewardFragment()
        }
    }

    override fun initViews() {
        AdManager.getInstance().preloadAd(2000)

        // 设置状态栏高度
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        with(binding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(0, statusBarHeight, 0, 0)
        }
        // 接收传递的广告位ID
        adUnitId = arguments?.getString(
            StringCipher.decrypt("", "")
        ) ?: StringCipher.decrypt("", "")

        binding.tvNickname.text = UserProfile.nickname
        binding.tvName.text = UserProfile.nickname
        binding.tvLevel.text = String.format(
            StringCipher.decrypt("", ""),
            UserProfile.getLevel().toString()
        )

        binding.btnWithdraw.setOnClickListener { onCheckInClicked(it) }
        // 监听用户信息更新
        lifecycleScope.launchWhenCreated {
            UserManager.userInfoState
                .collect { if (it != null) applyUserInfo(it) }
        }

        binding.btnWithdrawAll.setOnClickListener { onWithdrawClicked(it) }

        binding.btnShare.setOnClickListener { onShareClicked(it) }

        // 加载头像
        with(binding.ivAvatar) {
            load(UserProfile.avatarUrl) {
                crossfade(true)
                transformations(CircleCropTransformation())  // 圆形
            }
        }

        binding.tvNotice.text = buildHighlightText()
        underlineRewardRule()

        binding.tvRewardRule.setOnClickListener { onRewardDialogClicked(it) }
        // 监听积分变化，驱动数字动画
        lifecycleScope.launchWhenCreated {
            PointsManager.balance
                .collect { newPoints ->
                    val targetPoints = newPoints
                    val currentText = binding.tvBalance.text.toString()

                    if (currentText.isEmpty()) {
                        // 首次加载，直接显示
                        binding.tvBalance.text =
                            (targetPoints / RewardRepository.getConfig().getExchangeRate()).toString()
                    } else {
                        // 数字滚动动画
                        val view = binding.tvBalance
                        val animator = ValueAnimator.ofFloat(
                            currentText.toFloat(),
                            targetPoints / RewardRepository.getConfig().getExchangeRate()
                        ).setDuration(400L)
                        val format = StringCipher.decrypt("", "") +
                            StringCipher.decrypt("", "") +
                            "f"
                        animator.interpolator = AccelerateInterpolator()
                        animator.addUpdateListener {
                            view.text = String.format(format, it.animatedValue)
                        }
                        animator.start()
                    }
                }
        }

        binding.tvBalance.text = formatAmount(UserProfile.getBalance())
        // 监听登录事件
        EventBusProvider.get(EventBusStore::class.java).observeEvent<LoginEvent>(
            this,
            LoginEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: LoginEvent ->
            val activity = requireActivity() as BaseActivity
            LoginHelper.handleLoginResult(activity, event, object : LoginCallback {
                override fun onAgree() {
                    Analytics.trackShow(
                        StringCipher.decrypt("", "")
                    )
                    showRewardAdSilently()
                }

                override fun onDecline() {}

                override fun onClose() {}

                override fun onOpenLink() {}
            })
        }
        initData()
    }
    override fun onResume() {
        super.onResume()
        binding.tvBalance.text = formatAmount(UserProfile.getBalance())
    }
    private fun applyUserInfo(userInfo: GetUinfo.GetUserInfoResp?) {
        userInfo ?: return

        if (userInfo.avatar.isNotEmpty()) {
            UserProfile.setAvatar(userInfo.avatar)
            with(binding.ivAvatar) {
                load(UserProfile.avatarUrl) {
                    crossfade(true)
                    transformations(CircleCropTransformation())  // 圆形
                }
            }
        }

        if (userInfo.nickname.isNotEmpty()) {
            UserProfile.setNickname(userInfo.nickname)
            binding.tvNickname.text = UserProfile.nickname
            binding.tvName.text = UserProfile.nickname
        }
    }

    private fun onCheckInClicked(it: View) {
          requireLoginThen {
              tryWithdraw()
          }
    }

    private fun onWithdrawClicked(view: View?) {
        Analytics.trackClick(
            StringCipher.decrypt("", "")
        )
        if (PointsManager.balance.value == 0) {
            ToastUtil.show(
                StringCipher.decrypt("", "")
            )
            return
        }
        binding.tvWithdrawAmount.text = formatAmount(UserProfile.getBalance())
    }

    private fun onShareClicked(it: View) {
       openShare()
    }

    private fun onRewardDialogClicked(it: View) {
        Analytics.trackClick(
            StringCipher.decrypt("", "")
        )
        showRewardDialog()
    }

    private fun tryWithdraw() {
        if (binding.tvWithdrawAmount.text != null) {
            if (TextUtils.isEmpty(binding.tvWithdrawAmount.text)) {
                ToastUtil.show(
                    StringCipher.decrypt("", "")
                )
                return
            }
            if (UserProfile.isVerified()) {
                if (UserProfile.getLevel() < 17) {
                    ToastUtil.show(
                        StringCipher.decrypt("", "")
                    )
                }
            } else {
                ToastUtil.show(
                    StringCipher.decrypt("", "")
                )
            }
            val dialog = WithdrawDialog.newInstance()
            dialog.onConfirm = { showRewardAd() }
            dialog.show(
                childFragmentManager,
                StringCipher.decrypt("", "")
            )
        }
    }

    private fun buildHighlightText(): SpannableString {
        val resources = requireContext().resources
        val fullText = StringCipher.decrypt(
            "",
            ""
        )
        val highlightText = StringCipher.decrypt("", "")

        val spannable = SpannableString(fullText).apply {
            // 高亮部分文字的颜色
            val color = ResourcesCompat.getColor(resources, R.color.highlight, requireContext().theme)
            setSpan(
                ForegroundColorSpan(color),
                fullText.indexOf(highlightText),
                fullText.indexOf(highlightText) + highlightText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannable
    }
    private fun underlineRewardRule() {
        val string= requireContext().resources.getString(R.string.reward_rule_link)
        val content = SpannableString(string)
        // 添加下划线
        val span = UnderlineSpan()
        content.setSpan(span, 0, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvRewardRule.text = content
    }

    /**
     * 弹出奖励弹窗
     */
    private fun showRewardDialog() {
       RewardDialogFragment().show(
           childFragmentManager,
           StringCipher.decrypt("", "")
       )
    }

    private fun openShare() {
        val intent = Intent()
        intent.action = requireActivity().packageName +
            StringCipher.decrypt("", "")
        startActivity(intent)
    }

    private fun showAdDialog() {
        if(adDialogFragment == null) {
            adDialogFragment = AdDialogFragment()
        }
        if (adDialogFragment?.isAdded == true) adDialogFragment?.dismissAllowingStateLoss()
        adDialogFragment?.show(
            childFragmentManager,
            StringCipher.decrypt("", "")
        )
    }

    private fun dismissAdDialog() {
        if (adDialogFragment?.isAdded == true) adDialogFragment?.dismissAllowingStateLoss()
    }

    private var adDialogFragment: AdDialogFragment? = null

    private fun showRewardAdSilently() {
        AdManager.getInstance()
            .showAd(2000, listener = this, scope = lifecycleScope)
    }

    private fun showRewardAd() {
        showLoading(StringCipher.decrypt("", ""))
        AdManager.getInstance()
            .showAd(2000, listener = this, scope = lifecycleScope)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAdRewardBinding.inflate(inflater, container, false)


    override fun onAdFailed() {
        ToastUtil.show(
            StringCipher.decrypt(
                "",
                ""
            )
        )
        dismissLoading()
    }

    override fun onAdError(adError: AdError) {
        ToastUtil.show(
            StringCipher.decrypt(
                "",
                ""
            )
        )
        dismissLoading()
    }

    private fun initData() {
        AdManager.getInstance().preloadExpressAd(
            1040,
            ScreenUtil.getScreenWidth(requireActivity()),
            resources.getDimension(R.dimen.ad_height).toInt()
        )
        // 随机决定额外展示的广告位
        val random = (1..5).random()
        if (random == 1) {
            extraSlotId = 1030
        } else if (random == 5) {
            extraSlotId = 1020
        }
        if (extraSlotId != null) {
            AdManager.getInstance().showAd(extraSlotId!!)
        }
    }

    override fun onOpenLink() {}

    override fun onClose() {}

    override fun onDecline() {}
    override fun onAgree() {}


    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        showLoading(StringCipher.decrypt("", ""))
        RewardRepository.claimTask(
            adUnitId,
            AdRecord(
                uuid, slotId, platformId, adId, price, adActivityTime
            )
        )
    }

    override fun onAdClicked() {}

    override fun onAdLoaded() {}

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // 广告加载成功调用
        dismissLoading()
        adFlyweight.show(requireActivity(),binding.scrollView,this)
    }

    override fun getScreenName(): String =
        StringCipher.decrypt("", "")

    private fun requireLoginThen(yesLogin: () -> Unit) {
        val isLogin = UserManager.isLoggedIn()
        // 登录事件埋点
        Analytics.reportAdClicked(
            StringCipher.decrypt("", ""),
            customParams = mapOf(
                StringCipher.decrypt("", "") to isLogin
            )
        )
        if (isLogin) {
            yesLogin()
        } else {
            val activity = requireActivity() as BaseActivity
            LoginHelper.sendWxLogin(activity)
            Analytics.trackShow(
                StringCipher.decrypt("", "")
            )
        }


    }

    private fun logAppInfo() {
        val prefix = StringCipher.decrypt("", "")
        val packageName = requireContext().packageName
        val versionLabel = StringCipher.decrypt("", "")
        val versionCode = requireContext().appVersionName()
        val channelLabel = StringCipher.decrypt("", "")
        val result = prefix + packageName + versionLabel + versionCode + channelLabel + ProcessInfo.channel

        Logger.d(
            StringCipher.decrypt("", "") + result
        )
    }

}
