package app.ads2

import android.animation.Animator
import android.animation.ObjectAnimator
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.AdTrace
import app.ads.AdLoadListener
import ads.prefs.AnalyticsTracker
import ads.prefs.AdContainer as TaskRepository
import app.ads.events.Analytics
import ads.flyweight.ActivityTracker
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.databinding.DialogCountdownBinding
import com.b.w.mobile.ui.core.DialogProvider
import app.util.setGone
import app.util.setVisible
import kotlinx.coroutines.delay
import app.text.StringDecoder

internal class CountdownDialogFragment :
    BaseBindingDialogFragment<DialogCountdownBinding>({ DialogProvider.newDialog() }) {

    class AnimatorSyncListener(
        private val amA: ObjectAnimator,
        private val amB: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            amA.start()
            amB.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class AnimatorPairListener(
        private val amC: ObjectAnimator,
        private val amD: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            amC.start()
            amD.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class AnimatorChainListener(
        private val amE: ObjectAnimator,
        private val amF: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            amE.start()
            amF.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private suspend fun openAnimationSequence(
        openPullAnim: ObjectAnimator,
        openAlphaAnim: ObjectAnimator,
        bottomAlphaAnim: ObjectAnimator,
    ) {
        delay(100)
        binding.closedStateView.setGone()
        binding.openStateView.setVisible()
        binding.openStateBackground.setVisible()
        binding.openStateContent.setVisible()
        binding.bottomPanel.setVisible()
        delay(50)
        openPullAnim.start()
        openAlphaAnim.start()
        delay(50)
        bottomAlphaAnim.start()
    }

    private suspend fun delayedCloseCoroutine() {
        delay(200)
        binding.countdownView.startCountdown()
    }

    private fun requestAdCoroutine() {
        AnalyticsTracker.request(TaskRepository.AD_REQUEST, true, false)
    }

    private class AdLoadCallback(private val f: CountdownDialogFragment) : AdLoadListener {
        override fun onAdFailed() {}
        override fun onAdLoaded(flyweight: AdFlyweight) {
            Analytics.trackLoaded(
                StringDecoder.decode(
                    "",
                    "",
                )
            )
            ActivityTracker.instance.currentActivity?.let { activity ->
                flyweight.show2(
                    activity,
                    f.binding.adContainer,
                    object : AdEventListener {
                        override fun onAdShown() {
                            Analytics.trackClosed(
                                StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                        }
                        override fun onAdClicked() {}
                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            AdTrace.log(
                                "", "", uuid,
                                "", "", adId,
                                "", "", requestId
                            )
                            Analytics.trackRevenue(
                                StringDecoder.decode(
                                    "",
                                    "",
                                )
                            )
                        }
                        override fun onAdError(apiError: ApiError) {}
                    }
                )
            }
        }
    }
}
