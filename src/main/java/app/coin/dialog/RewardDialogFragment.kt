package app.coin.dialog

import ads.prefs.AdContainer as TaskRepository
import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import model.AdTaskResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.setVisible

inner class LaunchOnEndListener : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {

            // Runs in the fragment's lifecycleScope, so the text and animation setup are skipped
            // once that scope is cancelled.
            lifecycleScope.launch {
                // Integer division: 10 coins over 3 tasks shows "3", and a task count of zero
                // throws ArithmeticException.
                binding.coinCountText.text =
                    "${coinNum / TaskRepository.getInstance().getTaskCount()}"
                binding.coinLayer.setVisible()
                // Pop the coin layer in, then fade in the coin views
                ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                    duration = 600
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        binding.coinLayer.scaleX = it.animatedValue as Float
                        binding.coinLayer.scaleY = it.animatedValue as Float
                    }
                    addListener(object : AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {

                            // callObserveEvents runs only after the pop-in ends, and cancelling
                            // the scale animation skips it because the cancel callback is empty.
                            callObserveEvents()

                            binding.coinIcon.setVisible()
                            // Raises all six alpha views together from 0.3 to full opacity in 150
                            // ms.
                            ValueAnimator.ofFloat(0.3f, 1.0f).apply {
                                duration = 150
                                addUpdateListener {
                                    binding.alphaView1.alpha = it.animatedValue as Float
                                    binding.alphaView2.alpha = it.animatedValue as Float
                                    binding.alphaView3.alpha = it.animatedValue as Float
                                    binding.alphaView4.alpha = it.animatedValue as Float
                                    binding.alphaView5.alpha = it.animatedValue as Float
                                    binding.alphaView6.alpha = it.animatedValue as Float
                                }

                                addListener(object : AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}

                                    override fun onAnimationEnd(animation: Animator) {

                                        // callObserveFlow runs only after the fade ends, so it
                                        // always comes after callObserveEvents.
                                        callObserveFlow()
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}

                                    override fun onAnimationRepeat(animation: Animator) {}
                                })
                            }.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    // Stores the earned coins after a short pause and refreshes the per-task count
    private suspend fun onTaskCompleted(taskCompletedMessage: AdTaskResult) {
        // The 250 ms pause comes before coinNum changes, so the old count stays visible until it
        // ends.
        delay(250)

        this.coinNum = taskCompletedMessage.coins
        // Uses the same per-task division as the end-of-animation update, so both show the same
        // figure.
        binding.coinCountText.text = "${coinNum / TaskRepository.getInstance().getTaskCount()}"
    }
