package app.error

import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.account.DialogCallbacks
import app.account.UserSession
import app.base.ConfigManager
import app.base.HintDialogActivity
import app.text.StringDecoder
import app.ui.loading.GuideDialog
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.log.log

object WxLogin {
    val PREF_KEY_WX_LOGIN =
        StringDecoder.decode("", "")
    val appId by lazy {
        ConfigManager.cachedConfig?.wechatAppId
    }
    val wxApi by lazy {
        appId?.let { appId ->
            // 通过WXAPIFactory工厂获取IWXApI的示例
            WXAPIFactory.createWXAPI(Messenger.AppContext.getAppContext()!!, appId, false)
        }
    }
    var wxState: String? = null

    private var loadingDialog: GuideDialog? = null

    fun dismissLoading() {
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    fun showLoadingDialog(activity: HintDialogActivity) {
        if (loadingDialog == null) {
            loadingDialog = GuideDialog()
        }
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }

        loadingDialog?.show(
            activity.supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    fun sendWxLogin(activity: HintDialogActivity? = null) {
        if (wxApi?.isWXAppInstalled == true) {
            activity?.let {
                showLoadingDialog(activity)
            }
            val req = SendAuth.Req()
            req.scope = StringDecoder.decode(
                "",
                ""
            ) //应用授权作用域，如获取用户信息
            req.state = wxState //用于保持请求和回调的状态，授权请求后原样带回给第三方。
            wxApi?.sendReq(req)
            ApplicationLifecycleObserver.SINGLETON.setCanChangeIcon(false)
        } else {
            "g7ab16ufh8/ojsG2gIaehoeS2o++36aQ0oKn0fuMg4vw\n".log(
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                Messenger.Shower
            )
        }
    }

    fun handleLoginResult(activity: HintDialogActivity, message: ErrorInfo, loginCallback: DialogCallbacks?) {
        if (message.stateStr == wxState) {
            when (message.errorCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (message.code != null) {
                        UserSession.login(
                            activity.lifecycleScope,
                            1,
                            message.code,
                            object : DialogCallbacks {
                                override fun onAgree() {
                                    app.ads.events.Analytics.reportEventG(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )
                                    Messenger.Shower.showToast(R.string.EE7xxxxx109)
                                    loginCallback?.onAgree()
                                    dismissLoading()
                                }

                                override fun onDecline() {
                                    app.ads.events.Analytics.reportEventG(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )
                                    loginCallback?.onDecline()
                                    dismissLoading()
                                    Messenger.Shower.showToast(R.string.E911xx8xxxE)
                                }

                                override fun onClose() {
                                }

                                override fun onOpenLink() {
                                }
                            },
                        )
                    } else {
                        dismissLoading()
                        Messenger.Shower.showToast(R.string.E911xx8xxxE)
                    }
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    dismissLoading()
                    Messenger.Shower.showToast(R.string.E8vvv558vvE)
                    loginCallback?.onOpenLink()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    dismissLoading()
                    Messenger.Shower.showToast(R.string.E782q5qqqqE)
                    loginCallback?.onClose()
                }

                else -> {
                    dismissLoading()
                    Messenger.Shower.showToast(R.string.E911xx8xxxE)
                    loginCallback?.onDecline()
                }
            }
        } else {
            dismissLoading()
            Messenger.Shower.showToast(R.string.E911xx8xxxE)
            loginCallback?.onDecline()
        }
    }
}
