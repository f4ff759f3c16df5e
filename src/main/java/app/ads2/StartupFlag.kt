package app.ads2

import app.storage.Preferences
import app.text.StringDecoder

@JvmField
val startupFlagKey: String = StringDecoder.decode("", "")

fun isStartupFlagSet(): Boolean {
    return Preferences.instance().getBoolean(startupFlagKey, true)
}

fun clearStartupFlag() {
    Preferences.instance().putBoolean(startupFlagKey, false)
}
