package envcheck

import android.os.Build

/** The device's model, system and ids, one a line, for the device-info screen. */
object DeviceSnapshot {
    val info: String
        get() = listOf(
            Build.BRAND + " " + Build.MODEL,
            "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")",
            DeviceConfig.getRomName() + " " + DeviceConfig.getRomVersion(),
            "ldid " + DeviceConfig.getLdid(),
            "oaid " + (DeviceConfig.getOaid() ?: ""),
            "anid " + DeviceConfig.getAndroidId()
        ).joinToString("\n")
}
