package app.wxlogin

import android.animation.ValueAnimator
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.account.DialogCallbacks
import app.account.UserInfoListener
import app.account.UserSession
import app.ads.AdSlotManager
import app.ads.privacy.AppInfoViewModel
import app.address.HomeTabActivity
import app.base.ConfigManager
import app.base.HintDialogActivity
import app.coin.dialog.HintFragment
import display.DisplayUtils
import app.error.ErrorInfo
import app.bus.observeEvent as post
import app.toast.toast
import app.log.Logger
import app.toast.Toaster as ToastUtils
import display.DisplayUtils as ScreenUtils
import ad.strategy.AdStrategyFetcher
import app.text.StringDecoder
import app.ui.binding3.WechatLoginBinding
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlin.LazyThreadSafetyMode

class WxLoginActivity : HintDialogActivity(), DialogCallbacks, UserInfoListener {

    private val loginRequestCode = 12113


    // Lazy WeChat API
    private val wxApi: IWXAPI by lazy {
        ConfigManager.cachedConfig?.wechatAppId.let { appId ->
            WXAPIFactory.createWXAPI(this, appId, false)
        }
    }

    // Loading dialog
    private val loadingDialog: HintFragment by lazy {
        HintFragment()
    }

    private val viewModel: AppInfoViewModel by viewModels()

    override fun createController(): AppInfoViewModel = viewModel

    override val binding: WechatLoginBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WechatLoginBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun setupContent() {
        app.util.StatusBarUtils.setStatusBarLight(this, light = true)

        // 注册微信回调事件
        this.post<ErrorInfo>(Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) {
            handleAuthResult(it)
        }


        binding.wechatLoginButton.setOnClickListener {
            if (wxApi.isWXAppInstalled) {
                showHintResource(R.string.hint_wx_auth_start)
                val req = SendAuth.Req().apply {
                    scope = StringDecoder.decode(
                        "",
                        ""
                    )
                    state = StringDecoder.decode(
                        "",
                        ""
                    )
                }
                wxApi.sendReq(req)
            } else {
                Logger.report(
                    "g7ab16ufh8/ojsG2gIaehoeS2o++36aQ0oKn0fuMg4vw\n",
                    "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                    ToastUtils
                )
            }
        }

        ValueAnimator.ofFloat(DisplayUtils.getScreenWidth(this).toFloat(), 0f)
            .apply {
                addUpdateListener {
                    binding.wechatLoginButton.translationX = (it.animatedValue as Float)
                }
                duration = 500
            }.start()
    }

    private fun handleAuthResult(result: ErrorInfo) {
        if (result.stateStr == StringDecoder.decode(
                "",
                ""
            )
        ) {
            when (result.errorCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    showHintResource(R.string.hint_wx_auth_success)
                    result.code?.let {
                        UserSession.login(
                            lifecycleScope,
                            1,
                            it,
                            this@WxLoginActivity
                        )
                    } ?: run {
                        hideLoading()
                        loginError()
                    }
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    hideLoading()
                    2131690444.toast()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    hideLoading()
                    loginCancel()
                }

                else -> {
                    hideLoading()
                    loginError()
                }
            }
        } else {
            loginError()
        }
    }

    private fun loginError() {
        2131690445.toast()
    }

    private fun loginCancel() {
        2131690443.toast()
    }

    override fun onAgree() {
        hideLoading()
        UserSession.fetchUserInfo(lifecycleScope, this)
        showHintResource(R.string.hint_user_agreed)
    }

    override fun onDecline() {
        hideLoading()
        Logger.report(
            "gq2I1Iqgh8XQjtaW\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            ToastUtils
        )
    }

    override fun onOpenLink() {}

    override fun onClose() {}

    override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) {
        hideLoading()

        AdStrategyFetcher.fetchStrategy({}, {})
        AdSlotManager.getInstance().preloadAd(2000)

        // 显示loading对话框
        loadingDialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )
        // 请求权限，结果返回后跳转到主页
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            loginRequestCode
        )
    }


    override fun onRefresh() {
        hideLoading()
        Logger.report(
            "jbqE1LijhfXJgOqEgYeRhLmc0JeD0YWV242+3s2Aj7Ho0qWB0KzZhNzz\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            ToastUtils
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == loginRequestCode) {
            // 不管权限是否授予，都跳转到主页
            try {
                // 隐藏loading对话框
                loadingDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }

            // 跳转到主页
            navigateToMainActivity()
        }
    }

    // 跳转到主页的提取方法
    private fun navigateToMainActivity() {
        val intent = android.content.Intent(this, HomeTabActivity::class.java)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
