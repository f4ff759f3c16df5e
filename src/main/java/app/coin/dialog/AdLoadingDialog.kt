package app.coin.dialog

import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import anim.createButtonsPressAnimator
import anim.createDialogPopAnimator
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory.createCoinDialog as createAdFlyweight
import app.flow.FlowTicker as Ticker
import app.ads.data.AdEvent
import databinding.DialogAdLoadingBinding
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.launch.LaunchHelper
import messages.AdTaskResult
import CalleLin.showDialog as showAdDialog
import ads.prefs.AdContainer as TaskRepository
import ads.events.AmountUpdateListener
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import ad.gather.config.AppContext
import app.toast.Toaster as ToastHelper
import app.util.hideView
import app.text.StringDecoder

class AdLoadingDialog : BaseBindingDialogFragment<DialogAdLoadingBinding>(), AdLoadListener,
    AdEventListener {

    @JvmField
    var isRewarded = false

    @JvmField
    var isAdAttached = false

    companion object {
        fun newInstance(isO: Boolean, isOAttach: Boolean) =
            AdLoadingDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        StringDecoder.decode("", ""),
                        isO
                    )
                    putBoolean(
                        StringDecoder.decode("", ""),
                        isOAttach
                    )
                }
            }
    }

    private fun rotateIcon(animation: ValueAnimator) {
        val rotation = animation.animatedValue as Float
        binding.icon.rotation = rotation
    }

    override fun getLogTag(): String {
        return if (isRewarded) {
            StringDecoder.decode("", "")
        } else if (isAdAttached) {
            StringDecoder.decode(
                "",
                ""
            )
        } else {
            StringDecoder.decode("", "")
        }
    }

    override fun getHeight(): Int = -1

    override fun getWidth(): Int = -1

    override fun getDimAmount(): Float = 0F

    private fun onContinueClicked(view: View) {
        view.isClickable = false
        if (isRewarded) {
            Analytics.reportEventD(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            dismissAllowingStateLoss()
            LaunchHelper.openSettingsPage(
                AppContext.context!!,
                StringDecoder.decode("", "")
            )
        } else {
            Analytics.reportEventD(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            notifyHostCloseAction()
            AdSlotManager.instance().loadAds(
                2000,
                listener = this,
                scope = lifecycleScope
            )
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    override fun setupViews() {
        isRewarded = requireArguments().getBoolean(
            StringDecoder.decode("", ""),
            false
        )
        isAdAttached = requireArguments().getBoolean(
            StringDecoder.decode("", ""),
            false
        )

        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val buttons = binding.run { arrayOf<View>(continueButton) }
        val buttonAnim = buttons.createButtonsPressAnimator()

        val anim = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener(this@AdLoadingDialog::rotateIcon)
            interpolator = LinearInterpolator()
            duration = 3000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // The button and icon animations start only after the dialog has popped in
        val layerAnim = binding.layer.createDialogPopAnimator().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    buttonAnim.start()
                    anim.start()
                    AdSlotManager.instance().reloadAd(2001)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        layerAnim.start()

        lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                anim.cancel()
            }
        }

        lifecycleScope.launch {
            delay(250L)
            val spinner = binding.spinnerText

            val spinnerProgressUpdater = ValueAnimator.ofFloat(0f, 6.66f)
                .setDuration(1200L).apply {
                    val format = StringDecoder.decode(
                        "",
                        ""
                    ) + StringDecoder.decode("", "") + "f"
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(AmountUpdateListener(spinner, format))
                }
            spinnerProgressUpdater.start()
        }

        // Counts down once per second; when done, the close button is hidden and continue is pressed
        var countdown = 4
        Ticker.tickerFlow(1.toDuration(DurationUnit.SECONDS), period = countdown).onEach {
            binding.countdownText.text = getString(R.string.ad_loading_countdown, countdown)
            countdown--
        }.onCompletion { cause ->
            if (cause != null) return@onCompletion
            binding.closeButton.hideView()
            setCancelableOnTouchOutside(false)
            setCancelable(false)
            if (binding.continueButton.isClickable) {
                binding.continueButton.performClick()
            }
        }.launchIn(lifecycleScope)

        binding.run {
            continueButton.setOnClickListener(::onContinueClicked)
            closeButton.setOnClickListener(::onCloseClicked)
        }

        MessageBus
            .get(DelayedTaskQueue::class.java)
            .subscribe(
                this,
                AdTaskResult::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { result: AdTaskResult ->
                if (result.type == StringDecoder.decode("", "")) {
                    val flyweight = createAdFlyweight(result.amount)

                    val manager = requireActivity().supportFragmentManager
                    showAdDialog(
                        "",
                        "",
                        manager,
                        "",
                        "",
                        flyweight,
                        manager
                    )

                    notifyHostAddAction()
                    notifyHostAffirmAction()
                    dismissAllowingStateLoss()
                }
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAdLoadingBinding {
        return DialogAdLoadingBinding.inflate(inflater, container, false)
    }

    override fun onAdClicked() {}

    override fun onAdError(adError: ApiError) {
        ToastHelper.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostAffirmAction()
        notifyHostAddAction()
    }

    override fun onAdLoaded() {}

    override fun onAdFailed() {
        ToastHelper.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        binding.continueButton.isClickable = true
        notifyHostAddAction()
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        adFlyweight.show(requireActivity(), binding.layout, this)
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        notifyHostAddAction()
        showHint(
            StringDecoder.decode(
                "",
                ""
            )
        )

        TaskRepository.claimTask(
            StringDecoder.decode("", ""),
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }
}
