package app.launch2

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lottie.LottieViews
import neo.android.ctscroge.tjb.R
import policy.SplashPolicy

abstract class BaseLottieDialogFragment<VB:ViewBinding> : BaseBindingDialogFragment<VB>() {

    override fun getLogTag(): String =
        StringDecoder.decode("", "")


    // ---------------- ViewModel (shared activity scope) ----------------

    private val viewModel: SplashAdManager by activityViewModels()


    // ---------------- Layout parameters ----------------

    override fun getWidth(): Int =
        resources.getDimension(R.dimen.dialog_width).toInt()

    override fun getHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT


    // ---------------- Lottie ----------------

    /**
     * Shows the Lottie view after the given delay.
     */
    fun showLottieDelayed(
        lottieView: View,
        delayMillis: Long = 500L
    ) {
        if (!canRunSplashTask()) return

        lifecycleScope.launch {
            delay(delayMillis)

            LottieViews.show(lottieView)
        }
    }


    fun confirmAction(): () -> Unit = {
        if (canAcceptUserAction()) {
            onSplashConfirmed()
            dismissAllowingStateLoss()
        }
    }

    fun confirmAndDismiss(view: View) {
        view.isClickable = false
        onSplashConfirmed()
        dismissAllowingStateLoss()
    }

    fun postponeAndDismiss(view: View) {
        view.isClickable = false
        onSplashPending()
        dismissAllowingStateLoss()
    }

    fun confirmIfAllowedAndDismiss(view: View) {
        if (canAcceptUserAction()) {
            view.isClickable = false
            onSplashConfirmed()
            dismissAllowingStateLoss()
        }
    }

    // Refreshes the device configuration before asking the policy
    fun canAcceptUserAction(): Boolean {
        DeviceConfig.getInstance().refresh()
        return SplashPolicy.isUserActionAllowed()
    }

    // Refreshes the device configuration before asking the policy
    fun canRunSplashTask(): Boolean {
        DeviceConfig.getInstance().refresh()
        return SplashPolicy.isSplashTaskAllowed()
    }

    open fun onSplashConfirmed() {

        val event =
            StringDecoder.decode("", "")

        Analytics.log(
            event
        )

        viewModel.splashStateFlow.value = LaunchState.Loading
    }

    open fun onSplashPending() {

        val event =
            StringDecoder.decode("", "")

        Analytics.log(
            event
        )

        viewModel.splashStateFlow.value = LaunchState.Pending
    }


    fun startBreathingAnimation(view: View) {

        val animator = ValueAnimator.ofFloat(1.0f, 0.90f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 550
        }

        animator.start()
    }


    fun openWebPage() {

        val event =
            getLogTag() +
                    StringDecoder.decode("", "")

        Analytics.log(
            event
        )

        WebPageActivity.start(requireContext(), getString(R.string.web_page_url))
    }

    fun openSecondaryWebPage() {

        val event =
            getLogTag() +
                    StringDecoder.decode("", "")

        Analytics.log(
            event
        )

        WebPageActivity.start(requireContext(), getString(R.string.secondary_web_page_url))
    }


}
