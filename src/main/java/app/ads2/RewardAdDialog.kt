package app.ads2

import ads.flyweight.AdFlyweight
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import app.ads2.RewardLimits as FeatureConfig
import app.base.HintDialogActivity
import app.ui.loading.SpinnerDialogFragment
import databinding.AdEntry
import app.log.Logger as AppLog
import app.log.Logger
import sound.SoundManager
import app.text.StringDecoder as StringCipher
import app.toast.Toaster
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdDialog : AgreementDialogFragment<AdEntry>() {

    private val loadingDialog: SpinnerDialogFragment by lazy {
        SpinnerDialogFragment()
    }

    private var adCompleted = false
    private var isExiting = false

    private val dialogHost: BaseBindingDialogFragment<*> by lazy {
        com.b.w.mobile.ui.core.DialogFactory.createDefaultDialog()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdEntry {
        return AdEntry.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val limit = FeatureConfig.limits.amount
        val div = FeatureConfig.limits.unit
        // Whole hundreds are shown without a fraction
        if (limit % 100 == 0) {
            binding.countText.setText((limit / div).toString(), false)
        }else binding.countText.setText((limit / (div*1f)).toString(), false)



        if (limit == 6660) {
            SoundManager.play(com.b.w.mobile.ui.core.R.raw.reward_sound)
        }

        lifecycleScope.launch {
            delay(500)
            binding.fadeView.setVisible()
            val animator = ValueAnimator.ofFloat(0.2f, 1f)
            animator.duration = 150
            animator.addUpdateListener {
                binding.fadeView.alpha = it.animatedValue as Float
            }
            animator.doOnEnd {
                lifecycleScope.launch {
                    pulseAnimator = createPulseAnimator(
                        binding.icon,
                    ).apply { start() }
                }
            }
            animator.start()
        }

        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        setCancelableOnTouchOutside(false)
        setCancelable(false)
    }

    private var pulseAnimator: Animator? = null

    private fun createPulseAnimator(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1f, 1.1f)
        animator.addUpdateListener { scaleValue ->
            applyScale(buttonViews, scaleValue)
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }

    private fun applyScale(buttons: Array<out View>, animator: ValueAnimator) {
        val scaleValue = animator.animatedValue as Float
        for (button in buttons) {
            button.scaleX = scaleValue
            button.scaleY = scaleValue
        }
    }

    private fun onConfirmClick(v: View) {
        v.isClickable = false
        pulseAnimator?.cancel()
        binding.tipView.setGone()
        lifecycleScope.launch {
            val limit = FeatureConfig.limits.amount
            val div = FeatureConfig.limits.unit
            val result = if (limit / div >300) StringCipher.decode("", "") else StringCipher.decode("", "")
            TaskRepository.getServerTaskManager().claimTask(
                result,
                FirstTaskStore.firstTaskInfo)
            showRewardAd()
        }
    }

    private fun showRewardAd() {
        AppLog.d(getLogTag() + StringCipher.decode("",
            ""))
        AdSlotManager.sharedInstance().loadAds(
            1023,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adCompleted = true
                    loadingDialog.dismissAllowingStateLoss()
                    AppLog.i(getLogTag() + StringCipher.decode("",
                        ""))
                    val activity = ActivityTracker.getInstance().activity
                    activity?.let {
                        if (!isExiting) adFlyweight.show2(it, binding.adLayout, AdClickListener(this@RewardAdDialog))
                    }
                }

                override fun onAdFailed() {
                    adCompleted = true
                    loadingDialog.dismissAllowingStateLoss()
                    binding.confirmButton.isClickable = true
                    if (!isExiting) showAdAndFinish()
                }
            },
            scope = lifecycleScope)
    }

    private fun showAdAndFinish() {
        finishHostActivity()
        isExiting = true
        dialogHost.show(requireActivity().supportFragmentManager,
            StringCipher.decode("", ""))
        lifecycleScope.launch {
            delay(300)
            binding.adLayout.setInvisible()
        }

        AppLog.d(getLogTag() + StringCipher.decode("",
            ""))
        AdSlotManager.sharedInstance().loadAds(
            2002,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AppLog.i(getLogTag() + StringCipher.decode("",
                        ""))

                    AdSlotManager.sharedInstance().prefetchAd(1024)
                    AdSlotManager.sharedInstance().prefetchAd(1012)

                    lifecycleScope.launch {
                        ShowAdCoroutine(adFlyweight, this@RewardAdDialog).run()
                    }
                }

                override fun onAdFailed() {
                    dialogHost.dismissAllowingStateLoss()
                    Logger.show("gL6T2YqIh9jeg/O5gJyBioyW\n",
                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                    binding.confirmButton.isClickable = true
                    AdSlotManager.sharedInstance().prefetchAd(1020)
                    startActivityForResult(
                        Intent(requireActivity(), RewardAdActivity::class.java),
                        1012
                    )
                }
            },
            scope = lifecycleScope)
    }

    fun finishHostActivity() {
        val activity = ActivityTracker.getInstance().activity
        activity?.let {
            if (activity !is HintDialogActivity) {
                it.finish()
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = Gravity.TOP

    override fun getLogTag(): String {
        return StringCipher.decode("",
            "")
    }

    override fun setupViews2() {
        val task = FirstTaskStore.getAdBid()
        val result =
            if ((task?.price ?: 0 ) > 3000000)
                StringCipher.decode("", "")
            else
                StringCipher.decode("", "")
        TaskRepository.getServerTaskManager().claimTask(
            result,
            FirstTaskStore.firstTaskInfo)
        lifecycleScope.launch {
            InterstitialDisplayCoroutine().run()
        }
        startActivityForResult(Intent(requireActivity(), RewardAdActivity::class.java), 1012)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1012 && resultCode == 1012) {
            com.b.w.mobile.ui.core.DialogFactory.showFragmentByState(requireActivity())
            lifecycleScope.launch {
                delay(300)
                dismissAllowingStateLoss()
            }
        }
    }
}

/** After a second, shows the loaded ad (2002) in the dialog's ad layout. */
class ShowAdCoroutine(private val ad: AdFlyweight, private val dialog: RewardAdDialog) {
    suspend fun run() {
        delay(1000)
        val activity = ActivityTracker.getInstance().activity ?: return
        ad.show2(activity, dialog.binding.adLayout, AdClickListener(dialog))
    }
}

/** The reward ad's events for [dialog]: once it is shown the dialog is agreed; once reported, the reward is claimed. */
class AdClickListener(private val dialog: RewardAdDialog) : AdEventListener {
    override fun onAdClicked() {}

    override fun onAdError(adError: ApiError) {
        dialog.binding.confirmButton.isClickable = true
    }

    override fun onAdLoaded() = dialog.markAgreed()

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
        dialog.setupViews2()
}
