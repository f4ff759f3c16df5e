package app.launch

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ApplicationLifecycleObserver
import app.base.ConfigManager
import app.base.AppViewModel as BaseViewModel
import app.channel.source.ProcessInfo
import app.coin.dialog.AdsBlocker
import app.text.StringDecoder
import CalleLin.DebugBuildCheck
import app.ads2.FlagHolder
import app.storage.Preferences
import kotlinx.coroutines.flow.MutableStateFlow

class SplashAdManager(application: Application) : BaseViewModel(application) {
    val splashStateFlow by lazy {
        MutableStateFlow<LaunchState>(if (LaunchCheck.shouldWaitForSplash()) LaunchState.Waiting else LaunchState.Succeeded)
    }

    var adSwitchEnabled =
        Preferences.getInstance().getBoolean(KEY_SPLASH_AD, true)
    var splashAdVisible =
        Preferences.getInstance().getBoolean(KEY_SPLASH_VISIBLE, true)

    val coldLaunch = ApplicationLifecycleObserver.isColdLaunch()

    /** The stored consent, read once the app is ready. */
    var isAgreed = false
    var debugLogging = false
        private set

    /** The app got ready while the splash waited: go on if the user agreed, else ask. */
    fun initialize(activity: FragmentActivity) {
        if (splashStateFlow.value == LaunchState.Waiting) {
            splashStateFlow.value = if (isAgreed) LaunchState.Ready else LaunchState.Blocked
        }
    }

    fun enableDebugLogging(enabled: Boolean) {
        debugLogging = enabled
    }

    fun canShowSplash() = coldLaunch
        && FlagHolder.isSet()
        && !DebugBuildCheck.isDebug()
        && !AdsBlocker.isBlocked()

    fun canShowSplashAd(needSplashAd: Boolean) = needSplashAd
        && FlagHolder.isSet()
        && !AdsBlocker.isBlocked()
        && !DebugBuildCheck.isDebug()

    fun shouldShowSplash(needSplashAd: Boolean) = needSplashAd && (
            FlagHolder.isSet()
                    || (ProcessInfo.channel == StringDecoder.decode(
                "",
                ""
            ))
                    || ConfigManager.cachedConfig?.pureShowAd == true
            )

    fun clearSplashVisible() {
        Preferences.getInstance().putBoolean(KEY_SPLASH_VISIBLE, false)
    }

    fun clearSplashAd() {
        Preferences.getInstance().putBoolean(KEY_SPLASH_AD, false)
    }

    companion object {
        val KEY_SPLASH_CONFIG =
            StringDecoder.decode("", "")
        val KEY_SPLASH_TAG =
            StringDecoder.decode("", "")
        val KEY_AD_CONFIG =
            StringDecoder.decode("", "")
        val KEY_LOGIN_TYPE =
            StringDecoder.decode("", "")

        val KEY_SPLASH_AD =
            StringDecoder.decode("", "")
        val KEY_SPLASH_VISIBLE =
            StringDecoder.decode("", "")
    }
}
