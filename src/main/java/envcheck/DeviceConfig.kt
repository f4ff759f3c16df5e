package envcheck

import android.os.Build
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

    // Apps can no longer read the MAC address or IMEI.
    @JvmStatic fun getMac(): String? = null
    @JvmStatic fun getImei(): String? = null
}
