package envcheck

import app.storage.Preferences

/** The signed-in account's identifiers as the backend handed them out, kept in the preferences store. */
object AccountHolder {
    private const val KEY_USER_ID = "account_user_id"
    private const val KEY_HID = "account_hid"
    private const val KEY_SID = "account_sid"
    private const val KEY_ATM = "account_atm"
    private const val KEY_ATRB = "account_atrb"
    private const val KEY_VARIANT = "account_variant"
    private const val KEY_BOUND = "account_bound"
    private const val KEY_TIMESTAMP = "account_timestamp"
    private const val KEY_BOOT_TIME = "account_boot_time"

    @JvmStatic fun getUserId(): Long = Preferences.getLong(KEY_USER_ID, 0L)
    @JvmStatic fun userId() = getUserId()
    @JvmStatic fun id() = getUserId()
    @JvmStatic fun isLoggedIn() = getUserId() != 0L
    @JvmStatic fun isAccountBound() = Preferences.getBoolean(KEY_BOUND, false)

    @JvmStatic fun getHid(): String = Preferences.getString(KEY_HID, "")
    @JvmStatic fun getSid(): String = Preferences.getString(KEY_SID, "")
    @JvmStatic fun getAtm(): Long = Preferences.getLong(KEY_ATM, 0L)
    @JvmStatic fun getAtrb(): String = Preferences.getString(KEY_ATRB, "")

    /** The experiment group the backend put this user in (sent back as `ab`). */
    @JvmStatic fun getVariant(): String? = Preferences.getString(KEY_VARIANT, null)

    @JvmStatic val timestamp get() = Preferences.getLong(KEY_TIMESTAMP, 0L)
    @JvmStatic val bootTime get() = Preferences.getLong(KEY_BOOT_TIME, 0L)
}
