package app.ads2

import envcheck.AccountHolder
import app.ads.data.AdEvent
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import adloader.LoadedAd
import ads.flyweight.RewardVerifier
import ads.flyweight.RewardVerifyCallback
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import app.ads2.RewardLimits as ConfigManager
import ads.session.AdClock as ServerClock
import databinding.AdPromptBinding
import databinding.OverlayBinding
import app.report.AdEventReporter
import sound.SoundManager
import app.analytics.EventNameFormatter
import com.b.w.mobile.ui.core.DialogFactory as CoreDialogs
import com.b.w.mobile.ui.core.R

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.animation.LinearInterpolator

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import anim.createButtonsGrowAnimator
import app.text.StringDecoder
import app.log.Logger
import app.toast.Toaster
import app.util.setVisible

// key shared by all encoded strings of this screen
private const val KEY = "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"

private fun decode(value: String): String = StringDecoder.decode(value, KEY)

class AdPromptDialog : AgreementDialogFragment<AdPromptBinding>() {
    private val baseDialog: BaseBindingDialogFragment<*> by lazy {
        CoreDialogs.createDefaultDialog()
    }

    private val timeFormat = SimpleDateFormat(
        decode(""),
        Locale.CHINA
    )

    override fun getLogTag(): String =
        decode("")


    override fun getHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AdPromptBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // preload ad
        AdSlotManager.getInstance().reloadAd(1020)

        val adSystemAccountLimits = ConfigManager.getLimits().amount
        if (adSystemAccountLimits % 100 == 0) {
            binding.amountText.text = (ConfigManager.getLimits().amount / 100).toString()
        } else {
            binding.amountText.text =
                DecimalFormat(decode("")).format((ConfigManager.getLimits().amount / 100.0f))
        }

        //播放声音
        if (adSystemAccountLimits == 12800) {
            SoundManager.play(R.raw.reward_sound_max)
        } else {
            SoundManager.play(R.raw.reward_sound)
        }

        lifecycleScope.launch {
            delay(200L)
            binding.layer.setVisible()
            lifecycleScope.launch {
                ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        binding.layer.scaleX = animatedValue as Float
                        binding.layer.scaleY = animatedValue as Float
                    }
                }.start()
            }
        }

        //按钮动画
        arrayOf<View>(binding.closeButton).createButtonsGrowAnimator().start()

        //confirm
        binding.confirmButton.setOnClickListener(this::openApp)
        //close
        binding.closeButton.setOnClickListener(this::onCloseClicked)

        binding.timeText.text = timeFormat.format(ServerClock.getServerTime())

        lifecycleScope.launch {
            delay(2000L)
            loadAdSlot()
        }
    }


    override fun setupViews2() {
        activity?.let { CoreDialogs.showFragmentByState(it) }

        lifecycleScope.launch {
            delay(300L)
            dismissAllowingStateLoss()
        }
    }

    private val overlay by lazy {
        OverlayBinding.inflate(LayoutInflater.from(activity))
    }

    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100)
    }

    private lateinit var hostScope: LifecycleCoroutineScope

    private fun addOverlay(activity: Activity){
        val window = activity.window
        window.decorView.let {
            if (it is FrameLayout) {
                try {
                    val overlayView = overlay.overlayView
                    val size = activity.resources.getDimension(R.dimen.overlay_size).toInt()
                    overlayView.layoutParams =
                        FrameLayout.LayoutParams(size, size).apply {
                            gravity = Gravity.LEFT
                            topMargin =
                                activity.resources.getDimension(R.dimen.overlay_margin_top).toInt()
                        }
                    it.addView(overlay.overlayView)
                    animator.apply {
                        duration = 30000
                        addUpdateListener { va ->
                            overlay.progressBar.progress = va.animatedValue as Int
                        }
                    }.start()
                } catch (e: Throwable) {
                }
            }
        }

    }

    private fun openApp(view: View) {
        Analytics.reportClick(getLogTag() + decode(""))
        context?.let {
            val intent = Intent(
                EventNameFormatter.format(StringBuilder(), it.packageName, "S3p8Z352Jz42LyR6NntxLA==\n", KEY)
            )
            intent.putExtra(
                decode(""),
                decode("")
            )
            intent.addCategory(
                decode("")
            )
            it.startActivity(intent)
        }
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        showRewardDialog()
    }

    private fun loadAdSlot() {
        Analytics.reportAdRequest(getLogTag() + decode(""))
        AdSlotManager.getInstance().loadAds(
            1042,
            resources.getDimension(R.dimen.ad_width).toInt(), 0,
            object : AdLoadListener {
                override fun onAdFailed() = Unit

                override fun onAdLoaded(adFlyweight: LoadedAd) {
                    binding.card.setVisible()

                    adFlyweight.show(
                        requireActivity(),
                        binding.card,
                        null
                    )

                    AdSlotManager.getInstance().reloadAd(
                        1040,
                        resources.getDimension(R.dimen.ad_width).toInt()
                    )

                }
            },
            lifecycleScope
        )
    }

    private fun scheduleAdShow() {
        hostScope.launch {
            AdEventReporter.getInstance().flush()
            if (!AccountHolder.isLoggedIn()) {
                Analytics.reportAdRequest(getLogTag() + decode(""))
                AdSlotManager.getInstance().loadAds(
                    1024,
                    listener = object : AdLoadListener {
                        override fun onAdFailed() = Unit

                        override fun onAdLoaded(adFlyweight: LoadedAd) {
                            Analytics.reportAdLoaded(getLogTag() + decode(""))
                            ActivityTracker.getInstance().currentActivity?.let {
                                adFlyweight.show(
                                    it,
                                    binding.layout,
                                    object : AdEventListener {
                                        override fun onAdClicked() {
                                            Analytics.reportAdEvent(getLogTag() + decode(""))
                                        }

                                        override fun onAdError(adError: ApiError) = Unit
                                        override fun onAdLoaded() {
                                            Analytics.reportAdEvent(getLogTag() + decode(""))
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
                                            Analytics.reportAdImpression(getLogTag() + decode(""))
                                        }
                                    })
                            }
                        }
                    },
                    scope = hostScope
                )
            }
        }
    }

    private fun showRewardDialog() {
        hostScope = requireActivity().lifecycleScope
        baseDialog.show(
            requireActivity().supportFragmentManager,
            decode("")
        )
        Analytics.reportAdRequest(getLogTag() + decode(""))
        AdSlotManager.getInstance().loadAds(
            2002,
            listener = object : AdLoadListener {
                override fun onAdFailed() {
                    baseDialog.dismissAllowingStateLoss()
                    Logger.showDecoded("gL6T2YqIh9jeg/O5gJyBioyW\n", KEY, Toaster::show)
                }

                override fun onAdLoaded(adFlyweight: LoadedAd) {
                    //reward Listener
                    if (adFlyweight is RewardVerifier) {
                        (adFlyweight as RewardVerifier).setRewardVerifyCallback(object :
                            RewardVerifyCallback {
                            override fun onRewardVerified() {
                                if (overlay != null) {
                                    animator.cancel()
                                    overlay.progressBar.progress = 100
                                    scheduleAdShow()
                                }
                            }
                        })
                    }
                    Analytics.reportAdLoaded(getLogTag() + decode(""))
                    AdSlotManager.getInstance().reloadAd(1024)
                    lifecycleScope.launch {
                        delay(1000L)
                        adFlyweight.show(
                            requireActivity(),
                            binding.layout,
                            object : AdEventListener {
                                override fun onAdClicked() {
                                    Analytics.reportAdClick(getLogTag() + decode(""))
                                }

                                override fun onAdError(adError: ApiError) {
                                    baseDialog.dismissAllowingStateLoss()
                                    Logger.showDecoded(
                                        "gL6T2YqIh9jeg/O5gJyBioyW\n",
                                        KEY,
                                        Toaster::show
                                    )
                                }

                                override fun onAdLoaded() {
                                    baseDialog.dismissAllowingStateLoss()
                                    markAgreed()
                                    Analytics.reportAdEvent(getLogTag() + decode(""))
                                    ActivityTracker.getInstance().currentActivity?.let {
                                        addOverlay(it)
                                    }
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
                                    Analytics.reportAdImpression(getLogTag() + decode(""))
                                    FirstTaskStore.firstTaskInfo =
                                        AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                    FirstTaskStore.disableNoviceFlag()
                                    setupViews2()
                                    AdSlotManager.getInstance().reloadAd(1020)
                                }
                            })
                    }
                }
            },
            scope = lifecycleScope
        )
    }
}
