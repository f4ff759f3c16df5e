package policy

import envcheck.DeviceConfig

/** Whether the launch dialogs may act now: the device's environment switch (refreshed by the caller) allows it. */
object SplashPolicy {
    fun isUserActionAllowed(): Boolean = DeviceConfig.isEnabled()

    fun isSplashTaskAllowed(): Boolean = DeviceConfig.isEnabled()
}
