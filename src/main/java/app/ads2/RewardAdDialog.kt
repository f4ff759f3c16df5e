package app.ads2

import ads.flyweight.AdFlyweight
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import app.base.FeatureConfig
import app.base.HintDialogActivity
import app.ui.loading.SpinnerDialogFragment
import databinding.AdEntry
import app.log.Logger as AppLog
import app.log.Logger
import sound.SoundManager
import app.text.StringDecoder as StringCipher
import app.toast.Toaster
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

class RewardAdDialog : BaseRewardDialog<AdEntry>() {

    private val loadingDialog: SpinnerDialogFragment by lazy {
        SpinnerDialogFragment.newInstance()
    }

    private var adCompleted = false
    private var isExiting = false

    private val dialogHost: BaseBindingDialogFragment<*> by lazy {
        RewardCloseBanner.newInstance()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdEntry {
        return AdEntry.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val limit = FeatureConfig.limits.value
        val div = FeatureConfig.limits.divisor
        // Whole hundreds are shown without a fraction
        if (limit % 100 == 0) {
            binding.countText.setValue((limit / div).toString(), false)
        }else binding.countText.setValue((limit / (div*1f)).toString(), false)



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
                    createPulseAnimator(
                        binding.icon,
                    ).start()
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
        createPulseAnimator(
            binding.icon
        ).cancel()
        binding.tipView.setGone()
        lifecycleScope.launch {
            val limit = FeatureConfig.limits.value
            val div = FeatureConfig.limits.divisor
            val result = if (limit / div >300) STR_002 else STR_001
            TaskRepository.getServerTaskManager().reportTask(
                result,
                FirstTaskStore.taskType)
            showRewardAd()
        }
    }

    private fun showRewardAd() {
        AppLog.d(getLogTag() + StringCipher.decode("",
            ""))
        AdSlotManager.sharedInstance().loadAds(
            1023,
            onComplete = object : AdLoadListener {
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
            coroutineScope = lifecycleScope)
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
            onComplete = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AppLog.i(getLogTag() + StringCipher.decode("",
                        ""))

                    AdSlotManager.sharedInstance().prefetchAd(1024)
                    AdSlotManager.sharedInstance().prefetchAd(1012)

                    lifecycleScope.launch {
                        ShowAdCoroutine(adFlyweight, this@RewardAdDialog)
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
            coroutineScope = lifecycleScope)
    }

    fun finishHostActivity() {
        val activity = ActivityTracker.getInstance().activity
        activity?.let {
            if (activity !is HintDialogActivity) {
                it.finish()
            }
        }
    }

    override val width: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val dimAmount: Float get() = 0f

    override val gravity: Int get() = Gravity.TOP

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
        TaskRepository.getServerTaskManager().reportTask(
            result,
            FirstTaskStore.taskType)
        lifecycleScope.launch {
            ClaimRewardCoroutine()
        }
        startActivityForResult(Intent(requireActivity(), RewardAdActivity::class.java), 1012)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1012 && resultCode == 1012) {
            com.b.w.mobile.ui.core.DialogHelper.showFragmentByState(requireActivity())
            lifecycleScope.launch {
                delay(300)
                dismissAllowingStateLoss()
            }
        }
    }
}
