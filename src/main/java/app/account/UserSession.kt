package app.account

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.UserLogin
import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParamsBuilder
import kotlinx.coroutines.flow.catch
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.device.params.CommonParams
import app.storage.Preferences as SettingsStore
import app.text.StringDecoder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.log.Logger as DebugLogger
import app.util.startOfHour

object UserSession {

    // --- Keys for SettingsStore.Preferences.tracker ---
    private val KEY_OPENID_CACHE = StringDecoder.decode("", "")
    private val KEY_LOGGED_IN = StringDecoder.decode("", "")
    private val KEY_USER_INFO = StringDecoder.decode("", "")
    private val KEY_ECPM_LEVEL = StringDecoder.decode("", "")
    private val KEY_ECPM_SENT = StringDecoder.decode("", "")

    private val KEY_LAST_DAY = StringDecoder.decode("", "")
    private val KEY_DAY_COUNT = StringDecoder.decode("", "")
    private val KEY_LOGIN_COUNT = StringDecoder.decode("", "")


    // --- State flows ---
    private val loginState = MutableStateFlow(
        SettingsStore.Preferences.tracker.getBoolean(KEY_LOGGED_IN, false)
    )
    private val ecpmLevelState = MutableStateFlow(
        SettingsStore.Preferences.tracker.getInt(KEY_ECPM_LEVEL, 0)
    )
    val userInfoState = MutableStateFlow(
        SettingsStore.Preferences.tracker.getBytes(KEY_USER_INFO, null)?.let {
            GetUinfo.GetUserInfoResp.parseFrom(it)
        }
    )

    // --- State accessors ---
    fun isLoggedIn(): Boolean = loginState.value
    fun getLoginStateFlow(): MutableStateFlow<Boolean> = loginState
    fun getLoginCount(): Int = SettingsStore.Preferences.tracker.getInt(KEY_LOGIN_COUNT, 0)
    fun getDayCount(): Int = SettingsStore.Preferences.tracker.getInt(KEY_DAY_COUNT, 0)
    fun getLastDayTime(): Long = SettingsStore.Preferences.tracker.getLong(KEY_LAST_DAY, 0L)
    fun getEcpmSentCount(): Int = SettingsStore.Preferences.tracker.getInt(KEY_ECPM_SENT, 0)
    fun getEcpmLevelValue(): Int = ecpmLevelState.value
    fun getEcpmLevelStateFlow(): MutableStateFlow<Int> = ecpmLevelState
    fun getUserInfo(): GetUinfo.GetUserInfoResp? = userInfoState.value
    fun getUserInfoStateFlow(): MutableStateFlow<GetUinfo.GetUserInfoResp?> = userInfoState

    // --- State modifiers ---
    fun incrementLoginCount() {
        SettingsStore.Preferences.tracker.remove(KEY_LOGIN_COUNT)
    }

    fun clearLoginFlag() {
        SettingsStore.Preferences.tracker.putBoolean(KEY_LOGGED_IN, false)
        loginState.value = false
        SettingsStore.Preferences.tracker.remove(KEY_USER_INFO)
    }

    fun clearUserInfoFlag() {
        SettingsStore.Preferences.tracker.remove(KEY_USER_INFO)
    }

    fun incrementLoginCountOnce() {
        val count = getLoginCount()
        SettingsStore.Preferences.tracker.putInt(KEY_LOGIN_COUNT, count + 1)
    }

    // Bumps the day counter once at least a full day has passed since the last recorded time
    fun updateDayCount() {
        val now = startOfHour(System.currentTimeMillis())
        val last = getLastDayTime()

        if (last == 0L) {
            SettingsStore.Preferences.tracker.putInt(KEY_DAY_COUNT, 1)
            SettingsStore.Preferences.tracker.putLong(KEY_LAST_DAY, now)
        } else {
            val days = (now - Date(last).time) / (1000 * 60 * 60 * 24)
            if (days > 0) {
                val newCount = getDayCount() + 1
                SettingsStore.Preferences.tracker.putInt(KEY_DAY_COUNT, newCount)
                SettingsStore.Preferences.tracker.putLong(KEY_LAST_DAY, now)
            }
        }
    }

    fun saveEcpmLevel(ecpm: Int) {
        val hasCached = SettingsStore.Preferences.tracker.getBoolean(KEY_OPENID_CACHE, false)
        if (!hasCached) {
            SettingsStore.Preferences.tracker.putBoolean(KEY_OPENID_CACHE, true)
            SettingsStore.Preferences.tracker.putInt(KEY_ECPM_SENT, ecpm)
            GlobalScope.launch(Dispatchers.IO) { loadFetcher(ecpm) }
        }
    }

    fun fetchUserInfo(scope: CoroutineScope, userInfoCallback: UserInfoListener? = null) {
        DebugLogger.debugLogger.log(StringDecoder.decode("", ""))
        val req = GetUinfo.GetUserInfoReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .setOpenid(userInfoState.value?.openid ?: "")
            .build()
        scope.launch { userInfoFetch(req, userInfoCallback) }
    }

    fun fetchEcpmLevel(price: Int, local: Boolean = false, onResult: (Int) -> Unit) {
        DebugLogger.debugLogger.log(StringDecoder.decode("", "") + price)
        Analytics.reportEvent(StringDecoder.decode("", ""))

        if (local) {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            // Maps the price bucket to a level from 1 to 4
            val level = when {
                price / 10000 < 300 -> 1
                price / 10000 < 800 -> 2
                price / 10000 < 1500 -> 3
                else -> 4
            }
            SettingsStore.Preferences.tracker.putInt(KEY_ECPM_LEVEL, level)
            ecpmLevelState.value = level

            DebugLogger.debugLogger.log(StringDecoder.decode("", "") + level)
            AdSlotManager.getInstance().destroy()
            onResult(level)

        } else {
            val req = El.GetEcpmLevelReq.newBuilder()
                .setCommon(CommonParamsBuilder.build())
                .setOpenid(userInfoState.value?.openid ?: "")
                .setPr(price)
                .build()
            GlobalScope.launch { ecpmLevelFetch(req, onResult) }
        }
    }

    fun refreshMarketingRisk() {
        if (userInfoState.value?.openid != null) {
            val req = GetMarketingRisk.GetMarketingReq.newBuilder()
                .setCommon(CommonParamsBuilder.build())
                .setOpenid(userInfoState.value!!.openid)
                .build()
            GlobalScope.launch { marketingRiskFetch(req) }
        }
    }

    fun login(scope: CoroutineScope, platform: Int, code: String, loginCallback: DialogCallbacks? = null) {
        val req = UserLogin.UserLoginReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .setPlatform(platform)
            .setCode(code)
            .build()
        scope.launch {
            loginFetcher(req, loginCallback)
        }
    }

    private suspend fun loadFetcher(ecpm: Int) {
        val req = Load.LoadReq.newBuilder()
            .setCommon(
                CommonParamsBuilder.build()
            )
            .setEcpm(ecpm)
            .build()
        val url = StringDecoder.decode("","")
        val client = CommonParams.sendMessage(url,req)
        val type = ProtoTypes.of(Response.CommonResponse::class.java)

        RequestFlowFactory.create(
            "",
            "",
            type,
            client,
            type
        ).catch{
            SettingsStore.Preferences.tracker.putBoolean(StringDecoder.decode("",""),false)
        }.collect{ t ->

            when(t.code){
                200 -> {
                    SettingsStore.Preferences.tracker.putBoolean(StringDecoder.decode("",""),true)
                    val response = Load.LoadResp.parseFrom(t.data.value.toByteArray())
                    DebugLogger.debugLogger.log(StringDecoder.decode("","") + response)
                    loginState.value = (response.logined == 1)
                }
                else -> {
                    DebugLogger.debugLogger.log(StringDecoder.decode("",""))
                    SettingsStore.Preferences.tracker.putBoolean(StringDecoder.decode("",""),false)
                }
            }
        }
    }

    private suspend fun loginFetcher(body: UserLogin.UserLoginReq, loginCallback: DialogCallbacks?) {
        val url = StringDecoder.decode("","")
        val req = CommonParams.sendMessage(url, body)
        val type = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create(
            "",
            "",
            type,
            req,
            type
        ).catch{
            loginCallback ?.onDecline()
        }.collect{
            when(it.code){
                200 -> {
                    Analytics.reportEvent(StringDecoder.decode("",""))
                    SettingsStore.Preferences.tracker.putBoolean(StringDecoder.decode("",""),true)
                    loginState.value = true
                    loginCallback?.onAgree()
                }
                else -> {
                    Analytics.reportEvent(StringDecoder.decode("","") + it.code)
                    loginCallback?.onDecline()
                }
            }
        }
    }

    /**
     * 获取在量级等级
     */
    private suspend fun ecpmLevelFetch(body: El.GetEcpmLevelReq, onResult: (Int) -> Unit) {
        val request = CommonParams.sendMessage(StringDecoder.decode("",
            ""), body)
        val responseClass = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create<Response.CommonResponse>("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseClass, request, responseClass)
            .catch { e ->
                DebugLogger.d(StringDecoder.decode("",
                    "") + e)
            }
            .collect { response ->
                if (response.code == 200) {
                    Analytics.reportEventB(StringDecoder.decode("",
                        ""))

                    val ecpmLevelResp = El.GetEcpmLevelResp.parseFrom(response.data.value.toByteArray())

                    SettingsStore.Preferences.tracker.putInt(StringDecoder.decode("",
                        ""), ecpmLevelResp.level)
                    ecpmLevelState.value = ecpmLevelResp.level

                    DebugLogger.i(StringDecoder.decode("",
                        "") + ecpmLevelResp.level)

                    AdSlotManager.getInstance().destroy()

                    onResult(ecpmLevelResp.level)
                } else {
                    DebugLogger.e(StringDecoder.decode("",
                        "") + response.msg)
                }
            }
    }

    /**
     * 获取货币风险类型
     */
    private suspend fun marketingRiskFetch(body: GetMarketingRisk.GetMarketingReq) {
        val request = CommonParams.sendMessage(StringDecoder.decode("",
            ""), body)
        val responseClass = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create<Response.CommonResponse>("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseClass, request, responseClass)
            .catch { e ->
                DebugLogger.d(e.toString())
            }
            .collect { response ->
                if (response.code == 200) {
                    GetMarketingRisk.GetMarketingResp.parseFrom(response.data.value.toByteArray())
                }
            }
    }

    // Error handler for the user info request: notifies the listener, if any.
    private fun userInfoErrorHandler(userInfoListener: UserInfoListener?): suspend kotlinx.coroutines.flow.FlowCollector<Response.CommonResponse>.(Throwable) -> Unit {
        return  {
            userInfoListener?.onRefresh()
        }
    }

    private suspend fun userInfoFetch(body: GetUinfo.GetUserInfoReq, userInfoCallback: UserInfoListener?) {
        val request = CommonParams.sendMessage(StringDecoder.decode("", ""), body)
        val responseType = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseType, request, responseType)
            .catch(userInfoErrorHandler(userInfoCallback))
            .collect { value ->
                if (value.code == 200) {
                    DebugLogger.debugLogger.log(StringDecoder.decode("", ""))
                    SettingsStore.Preferences.tracker.putBytes(StringDecoder.decode("", ""), value.data.value.toByteArray())

                    userInfoState.value = GetUinfo.GetUserInfoResp.parseFrom(value.data.value.toByteArray())
                    userInfoCallback?.onUserInfo(userInfoState.value!!)
                } else {
                    DebugLogger.debugLogger.log(StringDecoder.decode("", ""))
                    userInfoCallback?.onRefresh()
                }
            }
    }

    init {
        GlobalScope.launch {
            loginState.collect {
                DebugLogger.debugLogger.log(StringDecoder.decode("", "") + it)
                if (it) fetchUserInfo(GlobalScope)
            }
        }
    }
}
