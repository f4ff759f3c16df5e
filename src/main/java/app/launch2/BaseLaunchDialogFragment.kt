package app.launch2

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.launch.LaunchState
import app.launch.SplashAdManager
import app.text.StringDecoder
import app.webview.WebPageActivity
import envcheck.DeviceConfig
import app.report.AdEventReporter
import app.util.hideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

abstract class BaseLaunchDialogFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    val viewModel: SplashAdManager by activityViewModels()

    override fun getLogTag(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    fun hideAfterDelay(lottieView: View, delayMillis: Long = 500L) {
        if (canLoadAds()) {
            lifecycleScope.launch {
                delay(delayMillis)
                lottieView.hideView()
            }
        }
    }

    fun canLoadAds(): Boolean {
        AdEventReporter.getInstance().prepare()
        if (DeviceConfig.isEnabled()) {
            return true
        }
        return false
    }

    open fun onYesClicked() {
        Analytics.reportEventD(
            StringDecoder.decode(
                "",
                ""
            )
        )
        viewModel.splashStateFlow.value = LaunchState.Loading
    }

    open fun onNoClicked() {
        Analytics.reportEventD(
            StringDecoder.decode(
                "",
                ""
            )
        )
        viewModel.splashStateFlow.value = LaunchState.Failed
    }

    fun showErrorDialog() {
        startActivity(WebPageActivity.launcher.createIntent(requireContext(), getString(R.string.error_message)))
    }

    fun showSecondaryErrorDialog() {
        startActivity(WebPageActivity.launcher.createIntent(requireContext(), getString(R.string.secondary_error_message)))

    }

}
