package app.wallet

import app.account.UserSession
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ad.gather.config.AppContext
import config.WalletConfigHolder
import convert.CashConverter
import envcheck.AccountHolder
import events.RefreshEvent
import events.UpdateEvent
import app.base.ProtoTypes
import identity.IdentityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.log.Logger as DebugLogger
import notify.ChangeEvent
import org.json.JSONObject
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.storage.Preferences as SettingsStore
import protocol.CommonRequest
import app.net.RpcClientHolder
import app.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.base.scopeOf
import app.events.AdTaskResult as TaskResultEvent
import app.events.EventListener
import com.b.w.mobile.ui.core.UserCenter
import kotlinx.coroutines.CoroutineScope
import ad.gather.config.LogBuilder
import app.text.StringDecoder as ContentDecoder
import kotlinx.coroutines.flow.FlowCollector
import app.base.RequestFlowFactory

// 钱包管理器，发起预支付请求并处理支付结果的回调。
object WalletManager {
    @JvmField val taskKey = StringDecoder.decode("", "")
    @JvmField val lastLaunchTimeKey = StringDecoder.decode("", "")
    @JvmField val firstRunKey = StringDecoder.decode("", "")
    @JvmField val notifiedKey = StringDecoder.decode("", "")
    @JvmField val autoShowKey = StringDecoder.decode("", "")
    @JvmField val limitOnKey = StringDecoder.decode("", "")
    @JvmField val paySupportedKey = StringDecoder.decode("", "")
    @JvmField val adCountFlowKey = StringDecoder.decode("", "")
    @JvmField val ecpmKey = StringDecoder.decode("", "")
    @JvmField val adCountKey = StringDecoder.decode("", "")
    @JvmField val reservedKey = StringDecoder.decode("", "")
    @JvmField val mutedKey = StringDecoder.decode("", "")

    private var walletItems: List<WalletItemData>? = null

    private val adCountFlow = MutableStateFlow(SettingsStore.get().getInt(StringDecoder.decode("", ""), 0))
    private val taskFlow = MutableStateFlow(SettingsStore.get().getInt(StringDecoder.decode("", ""), 0))
    private val ecpmFlow = MutableStateFlow(SettingsStore.get().getInt(StringDecoder.decode("", ""), 0))

    private var started = AtomicBoolean(false)

    fun isLimitOn(): Boolean = SettingsStore.get().getBoolean(limitOnKey, true)

    fun clearLimitOn() { SettingsStore.get().setBoolean(limitOnKey, false) }

    fun getAdCountFlow(): MutableStateFlow<Int> = adCountFlow

    fun getTaskFlow(): MutableStateFlow<Int> = taskFlow

    // The user's coins (the local cash the task flow keeps), under the names the screens read
    fun getCoinFlow(): MutableStateFlow<Int> = taskFlow
    val coinCount get() = taskFlow
    val balance get() = taskFlow
    val balanceState get() = taskFlow

    // Claims of the hourly reward and the day start they count from (persisted by StateFlowCollector / ZeroTimeLauncher)
    val claimCount = MutableStateFlow(SettingsStore.get().getInt(StringDecoder.decode("", ""), 0))
    val zeroTimeFlow = MutableStateFlow(SettingsStore.get().getInt(StringDecoder.decode("", ""), 0))

    fun getClaimCount(): Int = claimCount.value

    fun plusClaimCount() {
        claimCount.value += 1
    }

    fun lastClaimTime(): Long = SettingsStore.get().getLong(StringDecoder.decode("", ""), 0L)

    fun setLastClaimTime(time: Long) = SettingsStore.get().setLong(StringDecoder.decode("", ""), time)

    fun adCount(): Int = getAdCount()

    // The reward-ad dialogs' progress: ads watched in this hour's window; reset when the hour ends unfinished
    fun initialProgress(): Int = getAdCount()

    fun reset() = SettingsStore.get().setInt(adCountKey, 0)

    // Reloads the withdraw balances from the payment policy
    suspend fun refreshBalance() = fetchPaymentPolicy()

    fun refresh() {
        ProcessLifecycleOwner.get().lifecycleScope.launch { refreshBalance() }
    }

    // The current withdraw balance of the payment policy
    fun getCurrentWalletItem(): CoinBalance? = currentBalance()
    fun getCurrentCoinBalance(): CoinBalance? = currentBalance()
    fun getCoinBalance(): CoinBalance? = currentBalance()
    val currentCoinBalance @JvmName("currentCoinBalance") get() = currentBalance()

    fun getEcpmFlow(): MutableStateFlow<Int> = ecpmFlow

    fun getMaxCount(): Int = 5

    fun getAdCount(): Int = SettingsStore.get().getInt(adCountKey, 0)

    // Lowers the stored ad count by five, never below zero
    fun consumeAdCount() {
        SettingsStore.get().setInt(adCountKey, (getAdCount() - 5).coerceAtLeast(0))
    }

    fun isNotified(): Boolean = SettingsStore.get().getBoolean(notifiedKey, false)

    fun markNotified() {
        SettingsStore.get().setBoolean(notifiedKey, true)
    }

    fun isPaySupported(): Boolean = SettingsStore.get().getBoolean(paySupportedKey, true)

    fun clearPaySupported() { SettingsStore.get().setBoolean(paySupportedKey, false) }

    fun isAutoShow(): Boolean = SettingsStore.get().getBoolean(autoShowKey, true)

    fun clearAutoShow() { SettingsStore.get().setBoolean(autoShowKey, false) }

    fun isFirstRun(): Boolean = SettingsStore.get().getBoolean(firstRunKey, true)

    fun clearFirstRun() { SettingsStore.get().setBoolean(firstRunKey, false) }

    private var sending = false

    fun isSending(): Boolean = sending

    fun markSending() {
        sending = true
    }

    fun resetSending() {
        sending = false
    }

    fun getWalletItems(): List<WalletItemData>? = walletItems

    fun setWalletItems(items: List<WalletItemData>?) {
        walletItems = items
    }

    fun getFirstWalletItem(): WalletItemData? = walletItems?.first()

    fun getLastLaunchTime(): Long = SettingsStore.get().getLong(lastLaunchTimeKey, 0L)

    fun saveZeroTime(time: Long) {
        SettingsStore.get().setLong(lastLaunchTimeKey, time)
    }

    fun markMuted() {
        SettingsStore.get().setBoolean(mutedKey, true)
    }

    fun isMuted(): Boolean = SettingsStore.get().getBoolean(mutedKey, false)

    fun getStarted(): AtomicBoolean = started

    fun setStarted(ab: AtomicBoolean) {
        started = ab
    }

    fun startObservers() {
        if (!started.compareAndSet(false, true)) return
        ProcessLifecycleOwner.get().lifecycleScope.launch { requestSession() }
        DebugLogger.log(
            StringDecoder.decode(
                "",
                ""
            )
        )
        ProcessLifecycleOwner.get().lifecycleScope.launch { taskFlow.collect { reportLocalCash(it) } }
        ProcessLifecycleOwner.get().lifecycleScope.launch { taskFlow.collect { SettingsStore.get().setInt(taskKey, it) } }
        ProcessLifecycleOwner.get().lifecycleScope.launch { adCountFlow.collect { SettingsStore.get().setInt(adCountFlowKey, it) } }
        ProcessLifecycleOwner.get().lifecycleScope.launch { ecpmFlow.collect { SettingsStore.get().setInt(ecpmKey, it) } }
        val lifecycleStarted = Lifecycle.State.STARTED
        val owner = ProcessLifecycleOwner.get()
        val dispatcher = Dispatchers.Main.immediate
        val ak = MessageBus.get(DelayedTaskQueue::class.java)
        ak.observe(owner, RefreshEvent::class.java.name, lifecycleStarted, dispatcher, false) { _: RefreshEvent ->
            adCountFlow.value = SettingsStore.get().getInt(adCountFlowKey, 0)
        }
        val owner1 = ProcessLifecycleOwner.get()
        val dispatcher1 = Dispatchers.Main.immediate
        val ak1 = MessageBus.get(DelayedTaskQueue::class.java)
        ak1.observe(owner1, UpdateEvent::class.java.name, lifecycleStarted, dispatcher1, false) { _: UpdateEvent ->
            taskFlow.value = SettingsStore.get().getInt(taskKey, 0)
        }
        val owner2 = ProcessLifecycleOwner.get()
        val dispatcher2 = Dispatchers.Main.immediate
        val ak2 = MessageBus.get(DelayedTaskQueue::class.java)
        ak2.observe(owner2, ChangeEvent::class.java.name, lifecycleStarted, dispatcher2, false) { _: ChangeEvent ->
            ecpmFlow.value = SettingsStore.get().getInt(ecpmKey, 0)
        }
    }

    suspend fun fetchCommonResponse() {
        val common = CommonRequest.CommonReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .build()
        val request = CommonParams.sendMessage(
            StringDecoder.decode("", ""),
            common
        )
        ProtoTypes.toFlow(request, ProtoTypes.of(Response.CommonResponse::class.java))
            .catch { }
            .collect(ResponseDecoder)
    }

    suspend fun fetchPaymentPolicy(walletConfigCallback: WalletConfigCallback? = null) {
        var build = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .setOpenid(UserSession.userInfoState.value?.openid ?: "")
        val req = build
            .setTaskId(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            .setType(3)
            .build()
        val request = CommonParams.sendMessage(
            StringDecoder.decode("", ""),
            req
        )
        ProtoTypes.toFlow(request, ProtoTypes.of(Response.CommonResponse::class.java))
            .catch { }
            .collect {
                PaymentPolicyCollector(null).emit(it)
                walletConfigCallback?.onConfig(buildWithdrawItems())
            }
    }

    suspend fun requestSession() {
        val json = JSONObject()
        json.put(
            StringDecoder.decode("", ""),
            AppContext.context!!.packageName
        )
        json.put(StringDecoder.decode("", ""), UserSession.userInfoState.value?.openid ?: "")
        IdentityManager.get().load()
        json.put(StringDecoder.decode("", ""), AccountHolder.id())
        val rpcRequest = RpcClientHolder.newRequest(
            StringDecoder.decode("", "")
        ).add(
            StringDecoder.decode("", ""),
            AppContext.context!!.packageName
        ).add(
            StringDecoder.decode("", ""),
            UserSession.userInfoState.value?.openid ?: ""
        )
        IdentityManager.get().load()
        val fullRequest = rpcRequest.add(
            StringDecoder.decode("", ""),
            AccountHolder.id()
        )
        val parser = ProtoTypes.of(String::class.java)
        val collectFlow = ProtoTypes.toFlow(fullRequest, parser)
        collectFlow.collect { }
    }

    fun buildWithdrawItems(): List<WithdrawItem> {
        val balance = getFirstWalletItem()?.balance?.text
        return arrayListOf(
            WithdrawItem(0, 100, 100, balance, 1, getFirstWalletItem()?.balance?.needViewCount?.toInt() ?: 5, true, false, false, false),
            WithdrawItem(0, 500, 500, balance, 1, getFirstWalletItem()?.balance?.needViewCount?.toInt() ?: 5, true, false, false, false),
            WithdrawItem(0, 1000, 1000, balance, 1, getFirstWalletItem()?.balance?.needViewCount?.toInt() ?: 5, true, false, false, false)
        )
    }

    fun requestWithdraw(walletItemData: WithdrawItem, withdrawCallback: WithdrawCallback2?) {
        val packageManager = AppContext.context!!.packageManager
        val packageInfo = packageManager.getPackageInfo(AppContext.context!!.packageName, 0)
        val builder = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .setOpenid(UserSession.userInfoState.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.flag)
            .setAmount((WalletConfigHolder.rate().value() * walletItemData.cash).toInt())
        val goldValue = WalletConfigHolder.rate().value() * walletItemData.cash
        WalletConfigHolder.goldConfig()
        val builder2 = builder
            .setGoldAmount((goldValue / 10000.0f).toInt())
            .setTaskId(StringDecoder.decode("", ""))
        val desc = AppContext.context!!.resources.getString(packageInfo.applicationInfo.labelRes) +
                StringDecoder.decode("", "")
        val req = builder2
            .setDesc(desc)
            .setPayMode(1)
            .build()
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val typeRef = ProtoTypes.of(Response.CommonResponse::class.java)
            RequestFlowFactory.create("", "", typeRef, CommonParams.sendMessage(StringDecoder.decode("", ""), req), typeRef)
                .catch(WithdrawErrorHandler(withdrawCallback, walletItemData))
                .collect(WithdrawResponseCollector(withdrawCallback, walletItemData))
        }
    }

    fun withdraw(walletItemData: WithdrawItem, withdrawCallback: WithdrawCallback2?) = requestWithdraw(walletItemData, withdrawCallback)

    // Withdraws the whole balance (the confirm dialog's form): the PrePayAll request, its answer to [withdrawCallback]
    fun requestWithdraw(withdrawCallback: WithdrawCallback2?) = requestWithdrawAll(object : AdCallback {
        override suspend fun onRequest(req: PrePayAll.PrePayAllReq) = prePayAll(req, withdrawCallback)
    })

    fun requestWithdrawAll(withdrawCallback: AdCallback?) {
        val packageManager = AppContext.context!!.packageManager
        val packageInfo = packageManager.getPackageInfo(AppContext.context!!.packageName, 0)
        val builder = PrePayAll.PrePayAllReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .setOpenid(UserSession.userInfoState.value?.openid ?: "")
            .setWithdrawalType(1)
        val amount = taskFlow.value.toFloat()
        val withdrawAmount = CashConverter.convert(WalletConfigHolder, amount)
        WalletConfigHolder.goldConfig()
        val builder2 = builder.setAmount((withdrawAmount * 10000.0f).toInt())
        val desc = AppContext.context!!.resources.getString(packageInfo.applicationInfo.labelRes) +
                StringDecoder.decode("", "")
        val req = builder2
            .setDesc(desc)
            .setPayMode(1)
            .setAdCnt(getAdCount())
            .build()
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            withdrawCallback?.onRequest(req)
        }
    }

    suspend fun reportLocalCash(localCash: Int) {
        val json = JSONObject()
        json.put(
            StringDecoder.decode("", ""),
            AppContext.context!!.packageName
        )
        json.put(StringDecoder.decode("", ""), UserSession.userInfoState.value?.openid ?: "")
        IdentityManager.get().load()
        json.put(StringDecoder.decode("", ""), AccountHolder.id())
        val innerJson = JSONObject()
        innerJson.put(StringDecoder.decode("", ""), localCash)
        json.put(StringDecoder.decode("", ""), innerJson.toString())
        val rpcRequest = RpcClientHolder.newRequest(
            StringDecoder.decode("", "")
        ).add(
            StringDecoder.decode("", ""),
            AppContext.context!!.packageName
        ).add(
            StringDecoder.decode("", ""),
            UserSession.userInfoState.value?.openid ?: ""
        )
        IdentityManager.get().load()
        val fullRequest = rpcRequest.add(
            StringDecoder.decode("", ""),
            AccountHolder.id()
        ).add(
            StringDecoder.decode("", ""),
            innerJson.toString()
        )
        ProtoTypes.toFlow(fullRequest, ProtoTypes.of(String::class.java)).collect { }
    }

    val remainFlow = MutableStateFlow(0)
    val coinRemain get() = remainFlow
    @Volatile
    var walletList: List<CoinBalance?>? = null

    class PaymentPolicyCollector(val callback: WalletCallback?) : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            val resp = GetPaymentPolicy.GetPaymentPolicyResp.parseFrom(value.data.value.toByteArray())
            val content: CharSequence? = resp.content
            if (!content.isNullOrEmpty()) {
                val decoded = ContentDecoder.decode(resp.content)
                DebugLogger.Logger.log(
                    LogBuilder.build(
                        "",
                        "",
                        StringBuilder(),
                        decoded
                    )
                )
                val group = CoinBalanceParser.parse(decoded)
                remainFlow.value = group?.remain ?: 0
                // Keeps only balances with a positive amount
                walletList = group?.balances
                    ?.filter { (it?.amount ?: 0) > 0 }
                    ?.sortedBy { it?.amount }
                paymentPolicies.value = walletList
                callback?.onSuccess()
            } else {
                callback?.onFailed()
            }
        }
    }

    val paymentPolicies = MutableStateFlow<List<CoinBalance?>?>(null)

    object PaymentPolicyLogger : FlowCollector<List<CoinBalance?>?> {
        override suspend fun emit(value: List<CoinBalance?>?) = DebugLogger.log(value)
    }

    fun currentBalance(): CoinBalance? = walletList?.firstOrNull()

    // The user's coins (the payment policy's remain) as the withdraw dialogs read them
    val requiredCoins get() = remainFlow
    val requiredCoinFlow get() = remainFlow

    // Reads the payment policy into walletList; the callback hears whether any balance came back
    suspend fun fetchCoinBalance(callback: WalletCallback?) {
        val req = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder().setCommon(CommonParamsBuilder.build())
            .setOpenid(UserSession.userInfoState.value?.openid ?: "").setTaskId(StringDecoder.decode("", "")).setType(3).build()
        ProtoTypes.toFlow(CommonParams.sendMessage(StringDecoder.decode("", ""), req), ProtoTypes.of(Response.CommonResponse::class.java))
            .catch { callback?.onFailed() }
            .collect(PaymentPolicyCollector(callback))
    }

    fun markConfirmed() = SettingsStore.get().setBoolean(StringDecoder.decode("", ""), true)

    fun markGuideShown() = SettingsStore.get().setBoolean(StringDecoder.decode("", ""), true)

    // The rating dialog's score: the hour's claims, out of five
    fun score(): Int = getClaimCount()

    fun extraItems(): List<WithdrawItem> = buildWithdrawItems()

    fun loginDays(): Int = SettingsStore.get().getInt(StringDecoder.decode("", ""), 0)

    // Runs the task, up to three tries; reports the failure after the last
    suspend fun runWithRetry(task: WalletTask) {
        repeat(3) { if (runCatching { task.execute() }.isSuccess) return }
        task.onFailed()
    }

    suspend fun CoroutineScope.collectPaymentPolicies() {
        paymentPolicies.collect(PaymentPolicyLogger)
    }

    private suspend fun loadWithFlagsA() {
        runWithRetry(WithFlagsATask())

    }


    class WithFlagsATask : WalletTask {
        override fun execute() {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            scopeOf(
                "AlFHGR4=\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                lifecycleOwner,
                lifecycleOwner
            ).launch(Dispatchers.IO) {
                val withDraw = mutableListOf(
                    WithdrawItem(
                        0, 30, 30, currentBalance()?.additional?.title,
                        1, currentBalance()?.additional?.needViewCount ?: 5, true, false, false, false
                    )
                )
                if (UserCenter.getUserLevel() == StringDecoder.decode(
                        "",
                        ""
                    )
                ) withDraw.addAll(extraItems())
                withDraw.forEach {
                    AppDatabase.itemDao().insert(it)
                }
            }
        }

        override fun onFailed() {


        }
    }

    class WithFlagsBTask : WalletTask {
        override fun execute() {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            scopeOf(
                "AlFHGR4=\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                lifecycleOwner,
                lifecycleOwner
            ).launch(Dispatchers.IO) {
                val withDraw = mutableListOf(
                    WithdrawItem(
                        0, 30, 30, currentBalance()?.additional?.title,
                        1, currentBalance()?.additional?.needViewCount ?: 5, false, false, false,true
                    )
                )
                if (UserCenter.getUserLevel() == StringDecoder.decode(
                        "",
                        ""
                    )
                ) withDraw.addAll(extraItems())
                withDraw.forEach {
                    AppDatabase.itemDao().insert(it)
                }
            }
        }

        override fun onFailed() {


        }
    }

    // 非空事件回调
    object NonEmptyEventSender : (TaskResultEvent) -> Unit {
        override fun invoke(adTaskResult: TaskResultEvent) {
            if (adTaskResult.message.isNotEmpty()) {
                SettingsStore.Preferences
                    .putInt(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        loginDays() + 1
                    )
            }
        }
    }


    object OffsetEventSender : (EventListener) -> Unit {
        override fun invoke(chatMessage: EventListener) {
            SettingsStore.Preferences
                .putInt(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    loginDays() + 2
                )
        }
    }

    // 预支付成功的累计次数
    val ecpmLevel = MutableStateFlow(0)
    val syncCount get() = ecpmLevel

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
        val request = CommonParams.sendMessage(
            StringDecoder.decode("", ""),
            body
        )
        val typeRef =
            ProtoTypes.of(Response.CommonResponse::class.java)
        // 为支付请求创建数据流
        RequestFlowFactory.create(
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
                    UserSession.incrementLoginCount()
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

    suspend fun prePayAll(body: PrePayAll.PrePayAllReq, withdrawCallback: WithdrawCallback2?) {
        // 构建支付请求
        val request = CommonParams.sendMessage(
            StringDecoder.decode("", ""),
            body
        )
        val typeRef = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create(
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
                    UserSession.incrementLoginCount()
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
