package envcheck

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import ad.gather.config.AppContext
import app.storage.Preferences
import java.util.Locale
import java.util.UUID

/** This device's identifiers and environment switches for request parameters; switches kept in the preferences store. */
object DeviceConfig {
    private const val KEY_LDID = "device_ldid"
    private const val KEY_OAID = "device_oaid"
    private const val KEY_ENABLED = "device_enabled"
    private const val KEY_LOGGED_IN = "device_logged_in"
    private const val KEY_SKIP_DELAY = "device_skip_delay"
    private const val KEY_PACKAGE_OVERRIDE = "device_package_override"
    private const val KEY_PACKAGE_ALIAS = "device_package_alias"

    private val launchTime = System.currentTimeMillis()
    private var enabled = true

    @JvmStatic fun getInstance() = this

    /** Reads the switches again from the store. */
    fun refresh() {
        enabled = Preferences.getBoolean(KEY_ENABLED, true)
    }

    @JvmStatic fun isEnabled() = enabled
    @JvmStatic fun isLoggedIn() = Preferences.getBoolean(KEY_LOGGED_IN, false)
    @JvmStatic fun shouldSkipDelay() = Preferences.getBoolean(KEY_SKIP_DELAY, false)
    @JvmStatic fun getPackageOverride(): String? = Preferences.getString(KEY_PACKAGE_OVERRIDE, null)
    @JvmStatic fun getPackageAlias(): String? = Preferences.getString(KEY_PACKAGE_ALIAS, null)
    @JvmStatic fun getAccountId() = AccountHolder.getUserId()

    /** A random id made on first use and kept from then on. */
    @JvmStatic
    fun getLdid(): String {
        Preferences.getString(KEY_LDID, null)?.let { return it }
        return UUID.randomUUID().toString().also { Preferences.putString(KEY_LDID, it) }
    }

    @JvmStatic fun deviceCode() = getLdid()
    @JvmStatic fun getLaunchTime() = launchTime
    @JvmStatic fun getOaid(): String? = Preferences.getString(KEY_OAID, null)
    @JvmStatic fun getRomName(): String = Build.MANUFACTURER
    @JvmStatic fun getRomVersion(): String = Build.DISPLAY
    @JvmStatic fun getCountryCode(): String = Locale.getDefault().country

    @SuppressLint("HardwareIds")
    @JvmStatic fun getAndroidId(): String =
        Settings.Secure.getString(AppContext.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The active network's ConnectivityManager.TYPE_* (-1 when offline). */
    @Suppress("DEPRECATION")
    @JvmStatic fun getNetworkType(): Int =
        (AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.type ?: -1

    /** The cellular TelephonyManager.NETWORK_TYPE_* (unknown without the phone-state permission). */
    @Suppress("DEPRECATION")
    @JvmStatic fun getCellularType(): Int = try {
        (AppContext.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType
    } catch (e: SecurityException) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
    }

    // Apps can no longer read the MAC address or IMEI.
    @JvmStatic fun getMac(): String? = null
    @JvmStatic fun getImei(): String? = null
}
