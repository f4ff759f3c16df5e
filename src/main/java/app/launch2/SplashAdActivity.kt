package app.launch2

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.address.PrivacyDialog
import app.address.UserAgreement
import app.base.ResourceStrings
import app.channel.source.ProcessInfo
import app.event.ActivityEventListener
import app.launch.LaunchReadiness
import app.launch.LaunchState
import app.report.AdEventReporter
import app.storage.Preferences as SettingsStore
import app.text.AppInitializer
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale
import kotlin.time.measureTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Splash activity that reacts to launch state changes: it sets up crash reporting and the SDKs,
 * shows the consent dialogs and finishes when the launch fails.
 */
internal class SplashAdActivity : FragmentActivity() {

    private object StateFlowFactory : () -> MutableStateFlow<Boolean?> {
        override fun invoke(): MutableStateFlow<Boolean?> = MutableStateFlow(null)
    }

    private object ModelFactory : () -> PrivacyDialog {
        override fun invoke(): PrivacyDialog = PrivacyDialog()
    }

    private object UserAgreementFactory : () -> UserAgreement {
        override fun invoke(): UserAgreement = UserAgreement()
    }

    private suspend fun performLaunchFlow() {
        val controller = createController()
        val duration = measureTime {
            controller.initialize(this)
            controller.enableDebugLogging(BuildConfig.DEBUG)
        }
        trackAperformance(duration)
    }

    private fun observeReadyState() {
        lifecycleScope.launch {
            AppInitializer.readyState.collect { isReady ->
                if (isReady) {
                    createController().isAgreed = SettingsStore.Preferences.instance()
                        .getBoolean(StringDecoder.decode("", ""), true)
                    performLaunchFlow()
                }
            }
        }
    }

    private class LaunchStateCollector(private val activity: SplashAdActivity) : FlowCollector<LaunchState> {
        override suspend fun emit(value: LaunchState) {
            when (value) {
                LaunchState.Loading -> {
                    activity.initializeSdk()
                    activity.performInitialization()
                    activity.initializeServices()
                    activity.onAdLoaded2()
                    activity.finishSetup()
                }
                LaunchState.Ready -> {
                    // Crash reporting is only set up for the matching channel
                    if (StringDecoder.decode("", "") == ProcessInfo.DEFAULT.channelName()) {
                        val strategy = CrashReport.UserStrategy(activity.application)
                        strategy.setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
                        strategy.setAppChannel(ProcessInfo.DEFAULT.channelName())
                        strategy.setAppVersion(StringDecoder.decode("", ""))
                        strategy.setAppPackageName(StringDecoder.decode("", ""))
                        CrashReport.setIsDevelopmentDevice(activity.application, false)
                        CrashReport.initCrashReport(activity.application, ResourceStrings.get(R.string.A533v0vvvvA), false, strategy)
                    }
                    activity.initializeSdk()
                    LaunchReadiness.markReady()
                    activity.performInitialization()
                    activity.onAdLoaded2()
                    delay(1000)
                    AdEventReporter.addListener(object : ActivityEventListener {
                        override fun onActivityPaused() { applySourceStylingOf(activity) }
                        override fun onActivityResumed() { applySourceStylingOf(activity) }
                    })
                    activity.onAdPaused()
                }
                LaunchState.Succeeded -> {
                    getPermissionHelperOf(activity).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                }
                LaunchState.Failed -> activity.finish()
                LaunchState.Blocked -> getAnalyticsOf(activity).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
            }
        }
    }

    private class BackPressCallback : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // Back press is consumed and ignored
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() {}
    }

    private inner class NotificationShownAction : () -> Unit {
        override fun invoke() {
            trackAdImpression()
            logAdShown()
        }
    }
}
