package app.launch2

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.address.PrivacyDialog
import app.address.UserAgreement
import app.base.ResourceStrings
import app.channel.source.ProcessInfo
import app.event.ActivityEventListener
import app.event.addListener
import app.launch.LaunchCheck
import app.launch.LaunchReadiness
import app.launch.LaunchState
import app.launch.SplashAdManager
import app.report.AdEventReporter
import app.storage.Preferences as SettingsStore
import app.text.AppInitializer
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import app.ads.AdSlotManager
import app.log.Logger
import app.ui.binding3.LaunchBinding
import app.util.StatusBarUtils
import app.util.setVisible
import com.tencent.bugly.crashreport.CrashReport
import ads.flyweight.AdFlyweight as Ad
import app.ads.events.Analytics
import androidx.lifecycle.ViewModelLazy
import neo.android.ctscroge.tjb.BuildConfig
import kotlin.time.Duration
import androidx.core.timer.Interval
import java.util.concurrent.TimeUnit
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
internal open class SplashAdActivity : FragmentActivity() {

    val binding by lazy { LaunchBinding.inflate(layoutInflater) }
    private val viewModel by ViewModelLazy(
        SplashAdManager::class, ViewModelStoreLambda(this), DefaultFactoryLambda(this), CreationExtrasLambda(null, this)
    )
    private val permissionHelper by lazy(ModelFactory)
    private val consentDialog by lazy(UserAgreementFactory)

    /** true: the splash ad loaded ([currentAd]); false: none, go on; null: still loading. */
    val adStateFlow by lazy(StateFlowFactory)
    var currentAd: Ad? = null

    /** The shown splash ad's countdown: after five seconds the start goes on to the home. */
    val adController by lazy { Interval(5, 1, TimeUnit.SECONDS).finish { showFallbackAd() } }

    /** Where the start came from (shortcut, widget, notification), as the intent's extra. */
    val sourceTag: String? get() = intent.getStringExtra(StringDecoder.decode("", ""))

    private var adClicked = false
    private var leaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
        lifecycleScope.launch { viewModel.splashStateFlow.collect(LaunchStateCollector(this@SplashAdActivity)) }
        observeReadyState()
    }

    override fun onResume() {
        super.onResume()
        // Back from a clicked splash ad: go on to the home.
        if (adClicked) showFallbackAd()
    }

    open fun getScreenName(): String = StringDecoder.decode("", "")

    fun eventPrefix(): String = getScreenName()

    fun createController(): SplashAdManager = viewModel

    /** The user agreed (now or earlier): remember it, so later starts wait for the app instead of asking. */
    fun initializeSdk() {
        SettingsStore.putBoolean(LaunchCheck.KEY_AGREED, true)
    }

    /** Event reporting may start once the user agreed. */
    fun performInitialization() {
        AdEventReporter.instance.start()
    }

    fun initializeServices() {
        LaunchReadiness.markReady()
    }

    /** Loads the splash ad; [adStateFlow] shows it or goes on (AdStateCollector). */
    fun onAdLoaded2() {
        lifecycleScope.launch { AdStateCollection(this@SplashAdActivity).invoke() }
        AdSlotManager.getInstance().loadAds(SPLASH_SLOT, 0, 0, AdLoadCallback(this, EmptyAction), lifecycleScope)
    }

    /** Shows the loading bar while the splash ad loads. */
    fun finishSetup() {
        binding.loadingView.setVisible()
    }

    fun onAdPaused() = finishSetup()

    fun setAdReady(clicked: Boolean) {
        adClicked = clicked
    }

    /** No (more) splash ad to show: hand over to the home, once. */
    fun showFallbackAd() {
        if (leaving) return
        leaving = true
        lifecycleScope.launch { FinishWithBackStack(this@SplashAdActivity).invoke() }
    }

    private fun applySourceStyling() = StatusBarUtils.setStatusBarDark(this, true)

    private fun trackAperformance(duration: Duration) = Logger.d(eventPrefix() + duration)

    private fun trackAdImpression() = Analytics.reportEventE(eventPrefix())

    private fun logAdShown() = Logger.d(eventPrefix() + currentAd)

    companion object {
        /** Splash ad slot (its id is not in the tree; the ad layer's strategy decides what fills it). */
        const val SPLASH_SLOT = 1010

        fun getCurrentAdOf(activity: SplashAdActivity) = activity.currentAd
        private fun getPermissionHelperOf(activity: SplashAdActivity) = activity.permissionHelper
        private fun getAnalyticsOf(activity: SplashAdActivity) = activity.consentDialog
        private fun applySourceStylingOf(activity: SplashAdActivity) = activity.applySourceStyling()
    }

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
                    if (StringDecoder.decode("", "") == ProcessInfo.channel) {
                        val strategy = CrashReport.UserStrategy(activity.application)
                        strategy.setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
                        strategy.setAppChannel(ProcessInfo.channel)
                        strategy.setAppVersion(StringDecoder.decode("", ""))
                        strategy.setAppPackageName(StringDecoder.decode("", ""))
                        CrashReport.setIsDevelopmentDevice(activity.application, false)
                        CrashReport.initCrashReport(activity.application, ResourceStrings.getString(R.string.A533v0vvvvA), false, strategy)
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
                LaunchState.Failed, LaunchState.Pending -> activity.finish()
                LaunchState.Blocked -> getAnalyticsOf(activity).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                else -> {}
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
