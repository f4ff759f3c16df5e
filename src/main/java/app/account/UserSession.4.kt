package app.account

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.UserLogin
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
    private val userInfoState = MutableStateFlow(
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
            .setCommon(CommonParams.build())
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
                .setCommon(CommonParams.build())
                .setOpenid(userInfoState.value?.openid ?: "")
                .setPr(price)
                .build()
            GlobalScope.launch { ecpmLevelFetch(req, onResult) }
        }
    }

    fun refreshMarketingRisk() {
        if (userInfoState.value?.openid != null) {
            val req = GetMarketingRisk.GetMarketingReq.newBuilder()
                .setCommon(CommonParams.build())
                .setOpenid(userInfoState.value!!.openid)
                .build()
            GlobalScope.launch { marketingRiskFetch(req) }
        }
    }

    fun login(scope: CoroutineScope, platform: Int, code: String, loginCallback: DialogCallbacks? = null) {
        val req = UserLogin.UserLoginReq.newBuilder()
            .setCommon(CommonParams.build())
            .setPlatform(platform)
            .setCode(code)
            .build()
        scope.launch {
            loginFetcher(req, loginCallback)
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
