package wallet.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.wallet.WalletManager
import databinding.RatingBinding

class RatingDialog : BaseBindingDialogFragment<RatingBinding>() {
    override fun getLogTag() = StringDecoder.decode("", "")

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0.0f

    private val animators = mutableListOf<Animator>()

    override fun setupViews() {
        val animator1 = ValueAnimator.ofFloat(-10.0f, 10.0f).apply {
            addUpdateListener { animation ->
                binding.ratingImage.translationY = animation.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            duration = 700
        }
        val animator2 = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.closeButton.scaleX = value
                binding.closeButton.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        val animator3 = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.ratingStars.scaleX = value
                binding.ratingStars.scaleY = value
                binding.ratingStars.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animator2.start()
                    animator1.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        animators.addAll(listOf(animator3, animator2, animator1))
        animator3.start()
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val score = WalletManager.score()
        binding.progressBar.progress = score * 100  / 5
        binding.maxText.text = "/5"
        binding.scoreText.text = "$score"
    }

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RatingBinding =
        RatingBinding.inflate(inflater, container, false)
}
