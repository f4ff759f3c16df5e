package app.ads2

import app.storage.Preferences
import app.text.StringDecoder

object AdSettings {
    @JvmField
    val KEY_FLAG_A = StringDecoder.decode("", "")
    @JvmField
    val KEY_FLAG_B = StringDecoder.decode("", "")
    @JvmField
    val KEY_FLAG_C = StringDecoder.decode("", "")

    @JvmField
    val KEY_STYLE = StringDecoder.decode("", "")

    var style: Int
        get() = Preferences.instance().getInt(KEY_STYLE, 1)
        set(value) {
            Preferences.instance().putInt(KEY_STYLE, value)
        }

    // Flags read as true until they are cleared.
    val isFlagA: Boolean
        get() = Preferences.instance().getBoolean(KEY_FLAG_A, true)

    val isFlagB: Boolean
        get() = Preferences.instance().getBoolean(KEY_FLAG_B, true)

    val isFlagC: Boolean
        get() = Preferences.instance().getBoolean(KEY_FLAG_C, true)

    fun clearFlagA() {
        Preferences.instance().putBoolean(KEY_FLAG_A, false)
    }

    fun clearFlagB() {
        Preferences.instance().putBoolean(KEY_FLAG_B, false)
    }

    fun clearFlagC() {
        Preferences.instance().putBoolean(KEY_FLAG_C, false)
    }
}
