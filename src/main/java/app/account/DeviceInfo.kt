package app.account

import app.launch.LaunchCheck
import app.storage.Preferences
import envcheck.DeviceConfig

/** This device as crash reports name it. */
object DeviceInfo {
    /** The id kept for this install. */
    val deviceId: String get() = DeviceConfig.getLdid()

    /** Crash reports go out only once the user has agreed to the privacy policy. */
    fun isReportAllowed() = Preferences.getBoolean(LaunchCheck.KEY_AGREED, false)
}
