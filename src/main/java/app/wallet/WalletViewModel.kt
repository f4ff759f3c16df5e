package app.wallet

import android.app.Application
import android.content.pm.PackageInfo
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.base.AppViewModel as BaseViewModel
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import ad.gather.config.AppContext
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.log.Logger as DebugLogger
import app.text.StringDecoder
import app.util.IntFieldAppender as BuilderAppender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WalletViewModel(application: Application) : BaseViewModel(application) {
    /** The outcome of a check or a withdrawal of one balance. */
    fun interface Callback {
        fun onResult(withdrawErrorCode: WithdrawErrorCode, walletItemData: CoinBalance)
    }

    val items = MutableStateFlow<List<CoinBalance>?>(null)//提现列表
    val loginDays = MutableStateFlow(0)//累计登录天数
    val defaultItems: List<String> by lazy {
        listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
    val itemsFlow = MutableStateFlow(defaultItems)

    fun requestWithdraw(walletItemData: CoinBalance, withdrawCallback: Callback?) {
        val packageInfo: PackageInfo = AppContext.appContext!!.packageManager.getPackageInfo(AppContext.appContext!!.packageName, 0)
        val request: PrePay.PrePayReq = PrePay.PrePayReq.newBuilder().setCommon(
            CommonParamsBuilder.build()
        ).setOpenid(UserSession.userInfoState.value?.openid ?: "").setWithdrawalType(1)
            .setFlag(walletItemData.progress?.flag)
            .setAmount(walletItemData.amount).setGoldAmount(walletItemData.amount)
            .setTaskId(
                StringDecoder.decode("",
                        "")
            ).setDesc(
                AppContext.appContext!!.resources
                    .getString(packageInfo.applicationInfo.labelRes) + StringDecoder.decode("",
                        "")
            ).setPayMode(1).build()
        viewModelScope.launch {
            val rpcMethod = StringDecoder.decode("",
                    "")

            val rpcRequest = CommonParams.sendMessage(rpcMethod, request)
            val rspSpec = ProtoTypes.of(Response.CommonResponse::class.java)
            //发起网络请求
            RequestFlowFactory.create(
                "",
                "",
                rspSpec,
                rpcRequest,
                rspSpec
            )
                .catch {
                    withdrawCallback?.onResult(WithdrawErrorCode.FAILED, walletItemData)
                }
                .collect {
                    if (it.code == 200 || it.code == 600076) {
                        withdrawCallback?.onResult(WithdrawErrorCode.SUCCESS, walletItemData)
                    } else {
                        withdrawCallback?.onResult(WithdrawErrorCode.FAILED, walletItemData)
                    }
                }
        }
    }

    // Reloads the balances from the payment policy (after a refresh event or a sign-in)
    fun ready() = WalletManager.refresh()

    fun updateWalletConfig(walletConfigData: WalletSummary) {
        items.value = walletConfigData.list?.filterNotNull()
        WalletManager.coinRemain.value = walletConfigData.coin ?: 0
        loginDays.value = walletConfigData.list?.firstOrNull()?.progress?.loginDay ?: 0
        AdCountStore.setAdCount(walletConfigData.list?.firstOrNull()?.progress?.viewCount ?: 0)
    }

    /**获取和验证能否提现*/
    fun checkWithdraw(walletItemData: CoinBalance, withdrawCallback: Callback?) {
        if (walletItemData.amount > WalletManager.coinRemain.value) {
            //金币不足
            withdrawCallback?.onResult(WithdrawErrorCode.COIN_DISCONTENT, walletItemData)
            return
        }
        if ((walletItemData.progress?.needViewCount ?: 0) > AdCountStore.getAdCount()) {
            //广告数不足
            withdrawCallback?.onResult(WithdrawErrorCode.VIEW_COUNT_DISCONTENT, walletItemData)
            return
        }
        val builder = StringBuilder()
        builder.append(
            StringDecoder.decode("",
                    "")
        )
        BuilderAppender.append(builder, walletItemData.progress?.needLoginDays,
            "SVhcVl5bJgAYXA==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        DebugLogger.log(builder.append(loginDays.value).toString())
        if ((walletItemData.progress?.needLoginDays ?: 0) > loginDays.value) {
            //登录天数不足
            withdrawCallback?.onResult(WithdrawErrorCode.LOGIN_DAY_DISCONTENT, walletItemData)
            return
        }
        //可以继续提现逻辑
        withdrawCallback?.onResult(WithdrawErrorCode.START_WITHDRAW, walletItemData)
        return
    }
}
