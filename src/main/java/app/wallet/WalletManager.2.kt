package app.wallet

import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.RpcFactory
import app.storage.Preferences as SettingsStore
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import app.log.Logger as DebugLogger

// 钱包管理器，发起预支付请求并处理支付结果的回调。
object WalletManager {

    // 预支付成功的累计次数
    val ecpmLevel = MutableStateFlow(0)

    // 成功后写入日志并清零的计数
    val errorCount = MutableStateFlow(0)

    /**
     * 发起预支付请求。
     * @param body 支付请求体
     * @param withdrawCallback 支付结果回调
     * @param walletItemData 提现项数据
     */
    suspend fun prePay(body: PrePay.PrePayReq, withdrawCallback: WithdrawCallback2?, walletItemData: WithdrawItem?) {
        // 构建支付请求
        val request = RpcFactory.buildRequest(
            StringDecoder.decode("", ""),
            body
        )
        val typeRef =
            ProtoTypes.apiType(Response.CommonResponse::class.java)
        // 为支付请求创建数据流
        RequestFlowFactory.createFlow(
            "",
            "",
            typeRef,
            request,
            typeRef
        ).catch {
            // 流异常时回退处理：记录错误并通知回调失败
            ReportManager.logError(it.message.orEmpty(), walletItemData)
            withdrawCallback?.onResult(
                WithdrawErrorCode.FAILED,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }.collect { response ->
            // 根据响应码判断结果
            when (response.code) {
                200, 600076 -> {
                    // 支付请求成功
                    ecpmLevel.value += 1
                    SettingsStore.analytics.putInt(
                        StringDecoder.decode("", ""),
                        ecpmLevel.value
                    )
                    UserSession.increment()
                    DebugLogger.log(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + errorCount.value
                    )
                    // 重置计数器
                    errorCount.value = 0
                    withdrawCallback?.onResult(
                        WithdrawErrorCode.SUCCESS,
                        StringDecoder.decode("", "")
                    )
                }
                else -> {
                    // 请求失败，记录错误并通知回调
                    ReportManager.logError(response.msg, walletItemData)
                    withdrawCallback?.onResult(WithdrawErrorCode.FAILED, response.msg)
                }
            }
        }
    }

    suspend fun prePayAll(body: PrePayAll.PrePayAllReq, withdrawCallback: WithdrawCallback?) {
        // 构建支付请求
        val request = RpcFactory.buildRequest(
            StringDecoder.decode("", ""),
            body
        )
        val typeRef = ProtoTypes.apiType(Response.CommonResponse::class.java)
        RequestFlowFactory.createFlow(
            "",
            "",
            typeRef,
            request,
            typeRef
        ).catch {
            // 流异常时通知回调失败
            withdrawCallback?.onResult(
                WithdrawErrorCode.FAILED,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }.collect { response ->
            // 根据响应码判断结果
            when (response.code) {
                200, 600076 -> {
                    // 支付请求成功
                    ecpmLevel.value += 1
                    SettingsStore.analytics.putInt(
                        StringDecoder.decode("", ""),
                        ecpmLevel.value
                    )
                    UserSession.increment()
                    DebugLogger.log(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + errorCount.value
                    )
                    // 重置计数器
                    errorCount.value = 0
                    withdrawCallback?.onResult(
                        WithdrawErrorCode.SUCCESS,
                        StringDecoder.decode("", "")
                    )
                }
                else -> {
                    // 请求失败，通知回调
                    withdrawCallback?.onResult(WithdrawErrorCode.FAILED, response.msg)
                }
            }
        }
    }
}

/**
 * 空实现的字符串收集器。
 */
object NoOpStringCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {}
}

/**
 * 按规则字符串最后一段数字排序的比较器。
 */
class ItemComparator : Comparator<CoinBalance?> {
    override fun compare(o1: CoinBalance?, o2: CoinBalance?): Int {
        // 通过比较规则中的数字部分来排序
        val thisSortRule = o1?.additional?.rule
            ?.split(StringDecoder.decode("", ""))
            ?.last()?.toInt()
        val otherSortRule = o2?.additional?.rule
            ?.split(StringDecoder.decode("", ""))
            ?.last()?.toInt()
        return compareValues(thisSortRule, otherSortRule)
    }
}
