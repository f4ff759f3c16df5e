package app.settings

import android.app.Application
import android.content.pm.PackageManager
import app.base.AppViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel @Throws(PackageManager.NameNotFoundException::class) constructor(application: Application) :
    BaseViewModel(application) {
    val notificationFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(SettingsStore.isNotificationOn())
    }

    val bulletScreensFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(SettingsStore.isBulletScreensOn())
    }

    val vibrateFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(SettingsStore.isVibrateOn())
    }

    val versionFlow: MutableStateFlow<String> =
        MutableStateFlow(application.packageManager.getPackageInfo(application.packageName, 0).versionName)

    fun setBulletScreensOn(bulletScreensSwitch: Boolean) {
        SettingsStore.setBulletScreensOn(bulletScreensSwitch)
    }

    fun setNotificationOn(notificationSwitch: Boolean) {
        SettingsStore.setNotificationOn(notificationSwitch)
    }

    fun setVibrateOn(vibrateSwitch: Boolean) {
        SettingsStore.setVibrateOn(vibrateSwitch)
    }
}
