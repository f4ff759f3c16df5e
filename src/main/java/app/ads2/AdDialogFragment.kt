package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener as AdLoadCallback
import app.ads.AdSlotManager
import app.ads.data.AdEvent
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.ads2.RewardLimits as AppConfig
import app.base.BaseBindingDialogFragment
import app.coin.dialog.AdsBlocker
import app.ads2.DialogFragmentBinding
import app.log.Logger
import app.text.StringDecoder
import app.ui.CountdownTimer
import app.toast.Toaster
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.ParamChecks
import ads.prefs.AdContainer as TaskRepository

import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dialog that plays an intro animation with a countdown and, once its close button
 * is clicked, loads and shows an ad.
 */
internal class AdDialogFragment : AgreementDialogFragment<DialogFragmentBinding>() {

    private var pulseAnimator: Animator? = null

    override fun setupViews() {
        //1) Setup Content
        setCancelableOnTouchOutside(false)
        isCancelable=false

        lifecycleScope.launch {
            binding.introView.setVisible()

            binding.progressView.title =
                StringDecoder.decode(
                    "",
                    ""
                )
            binding.progressView.message = StringDecoder.decode(
                "",
                ""
            )
            binding.progressView.start()
            delay(90)
    
            binding.pulseLayer.setVisible()
            ValueAnimator.ofFloat(0.35f, 1.1f, 0.9f, 1.0f).apply {
                duration = 750
                addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.pulseLayer.scaleX = value
                    binding.pulseLayer.scaleY = value
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        binding.spinnerView.setVisible()
                        binding.spinnerView.startAnimation()
                        pulseAnimator = createPulseAnimator(binding.ringLayer).apply { start() }
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }
                })
                start()
            }

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 150
                addUpdateListener {
                    val alpha = it.animatedValue as Float
                    binding.overlayView.alpha = alpha
                    binding.progressText.alpha = alpha
                    binding.iconView.alpha = alpha
                }
                start()
            }
        }

        //Show Progress
        val config = AppConfig
        val progressCurrent = config.limits.used.toFloat()
        val progressTotal = config.limits.total
        binding.progressText.text = (progressCurrent / progressTotal).toString()

        //Close button: stop the pulse and load the ad
        binding.closeButton.setOnClickListener { view ->
            view.isClickable = false
            pulseAnimator?.cancel()
            binding.spinnerView.setGone()
            showAdDialog()
        }

        //Start countdown, clicks the close button when it ends
        CountdownTimer.start(
            7,
            lifecycleScope,
            {
                if (it == 0)
                    binding.countdownText.setGone()
                else
                    binding.countdownText.text = it.toString() +
                            StringDecoder.decode("", "")
            },
            onEnd = {
                val button = binding.closeButton
                if (button.isClickable)
                    button.performClick()
            })

        setCancelableOnTouchOutside(false)
        isCancelable=false
    }

    /**
     * Submits the task result and closes this dialog.
     */
    override fun setupViews2() {
        lifecycleScope.launch {
            TaskRepository.instance.submitResult(true)
        }
        //2) If there's any activity
        val activity = activity
        if (activity != null)
            DialogFactory.showFragmentByState(activity)
        dismissAllowingStateLoss()
    }

    /**
     * Builds a repeating pulse animation that scales the given views.
     *
     * @param buttonViews views to animate
     * @return an animator that can later be started or cancelled
     */
    private fun createPulseAnimator(vararg buttonViews: View): Animator {
        return ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                for (button in buttonViews) {
                    button.scaleX = value
                    button.scaleY = value
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }
    }

    /**
     * Dialog shown while the ad is loading.
     */
    private val adDialog: BaseBindingDialogFragment<*> by lazy { DialogFactory.createDefaultDialog() }

    /**
     * show ad dialog
     */
    private fun showAdDialog() {
        val dialog = adDialog

        dialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )
        binding.rootLayout.setInvisible()

        val s = StringDecoder.decode("", "")

        //now start machine of ads
        Analytics.reportAdRequest(s)
        AdSlotManager.getInstance()
            .loadAds(2001,
                listener = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {

                    Analytics.reportAdReady(StringDecoder.decode("", ""))
                    AdSlotManager.getInstance().refreshAd(1022)
                    lifecycleScope.launch {
                        delay(1000)
                        val activity = ActivityTracker.getInstance().currentActivity
                        if (activity != null) {
                            adFlyweight.showAd(activity, binding.rootLayout, object : AdEventListener {

                                override fun onAdLoaded() {

                                    markAgreed()
                                    Analytics.reportAdLoaded(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )
                                    adDialog.dismissAllowingStateLoss()

                                    // The second ad outlives this dialog, which closes when the first ad is reported
                                    val hostScope = requireActivity().lifecycleScope
                                    hostScope.launch {
                                        AdSlotManager.getInstance().refreshAd(
                                            1040, activity.resources.
                                            getDimension(R.dimen.ad_slot_size).toInt())
                                        AdSlotManager.getInstance().refreshAd(
                                            1020)

                                        //second ad after 5 seconds
                                        delay(5000)
                                        if(!AdsBlocker.isBlocked()) {
                                            Analytics.reportAdRequest(
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                )
                                            )
                                            AdSlotManager.getInstance()
                                                .loadAds(1022,
                                                    listener = object : AdLoadCallback {
                                                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                                        Analytics.reportAdReady(
                                                            StringDecoder.decode(
                                                                "",
                                                                ""
                                                            )
                                                        )
                                                        val act =
                                                            ActivityTracker.getInstance().currentActivity
                                                        if (act != null) {
                                                            adFlyweight.showAd(
                                                                act,
                                                                binding.rootLayout,
                                                                object : AdEventListener {
                                                                    override fun onAdLoaded() {
                                                                        Analytics.reportAdLoaded(
                                                                            StringDecoder.decode(
                                                                                "",
                                                                                ""
                                                                            )
                                                                        )
                                                                    }

                                                                    override fun onAdClicked() {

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
                                                                        ParamChecks.check(
                                                                            "", "", uuid,
                                                                            "", "", adId,
                                                                            "", "", requestId)
                                                                        Analytics.reportAdReported(
                                                                            StringDecoder.decode(
                                                                                "",
                                                                                ""
                                                                            )
                                                                        )
                                                                    }

                                                                    override fun onAdError(adError: ApiError) {
                                                                        //don't report shit
                                                                    }
                                                                }
                                                            )
                                                        }
                                                    }

                                                    override fun onAdFailed() {
                                                        //if dialog did not load, just continue.

                                                    }
                                                    },
                                                    scope = hostScope)
                                        }
                                    }
                                }

                                override fun onAdError(adError: ApiError) {
                                    adDialog.dismissAllowingStateLoss()
                                    Logger.log(
                                        "gL6T2YqIh9jeg/O5gJyBioyW\n",
                                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                        Toaster.DEFAULT
                                    )
                                    //you now have the power to close the dialog button
                                    binding.closeButton.isClickable  = true
                                }

                                override fun onAdClicked() {
                                    Analytics.reportAdClicked(StringDecoder.decode(
                                        "",
                                        ""
                                    ))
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
                                    ParamChecks.check(
                                        "", "", uuid,
                                        "", "", adId,
                                        "", "", requestId)

                                    //report normal stuff
                                    Analytics.reportAdReported(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )

                                    //Report now to ad tasks
                                    val adLoaded:Long = FirstTaskStore.instance.adBid?.price?.toLong() ?: 0L
                                    val taskName:String =
                                        if(price  + adLoaded
                                            > 3000000L)
                                        StringDecoder.decode("", "")
                                        else StringDecoder.decode("", "")
                                    val repository = TaskRepository.instance
                                    val adEvent = AdEvent(uuid,
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime
                                    )
                                    repository.getServerTaskManager().claimTask(taskName,adEvent)

                                    //move to normal life
                                    setupViews2()
                                }
                            })
                        }
                    }
                }

                override fun onAdFailed() {
                    adDialog.dismissAllowingStateLoss()
                    Logger.log(
                        "gL6T2YqIh9jeg/O5gJyBioyW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                        Toaster.DEFAULT)
                    //you now have the power to close the dialog button
                    binding.closeButton.isClickable  = true
                }
                },
                scope = lifecycleScope
            )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentBinding {
        return DialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun getLogTag(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }
}
