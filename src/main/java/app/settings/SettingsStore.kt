package app.settings

import app.storage.Preferences
import app.text.StringDecoder

object SettingsStore {
    @JvmField
    val notificationKey = StringDecoder.decode("", "")
    @JvmField
    val bulletScreensKey = StringDecoder.decode("", "")
    @JvmField
    val vibrateKey = StringDecoder.decode("", "")

    fun isBulletScreensOn(): Boolean {
        return Preferences.get().getBoolean(bulletScreensKey, true)
    }

    fun isNotificationOn(): Boolean {
        return Preferences.get().getBoolean(notificationKey, true)
    }

    fun isVibrateOn(): Boolean {
        return Preferences.get().getBoolean(vibrateKey, true)
    }

    fun setBulletScreensOn(bulletScreensSwitch: Boolean) {
        Preferences.get().putBoolean(bulletScreensKey, bulletScreensSwitch)
    }

    fun setNotificationOn(notificationSwitch: Boolean) {
        Preferences.get().putBoolean(notificationKey, notificationSwitch)
    }

    fun setVibrateOn(vibrateSwitch: Boolean) {
        Preferences.get().putBoolean(vibrateKey, vibrateSwitch)
    }
}
